/*
 * Binds club_layout_received_code, a card whose root is a MaterialCardView. inflate builds it and
 * passes the root to bind, which finds the icon, description, caption, the included copy-code
 * layout and the use-code button by id, in that order. The copy-code view is wrapped in
 * CopyCodeBinding, so its inner views are reached through layoutCopyCode. Any absent id stops the
 * lookups and is named in a NullPointerException.
 */
package clubbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import databinding.CopyCodeBinding;

/** A received code's card (club_layout_received_code): icon, description, caption, the code's copy bar and the use-code button. */
public final class ReceivedCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivReceivedCodeIcon;

  @NonNull
  public final MaterialTextView tvReceivedCodeDescription;

  @NonNull
  public final MaterialTextView tvReceivedCodeCaption;

  /**
   * Binding of the included copy bar, made from the view with id layout_copy_code.
   */
  @NonNull
  public final CopyCodeBinding layoutCopyCode;

  @NonNull
  public final MaterialButton btnUseCode;

  private ReceivedCodeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivReceivedCodeIcon, @NonNull MaterialTextView tvReceivedCodeDescription, @NonNull MaterialTextView tvReceivedCodeCaption, @NonNull CopyCodeBinding layoutCopyCode, @NonNull MaterialButton btnUseCode) {
    this.rootView = rootView;
    this.ivReceivedCodeIcon = ivReceivedCodeIcon;
    this.tvReceivedCodeDescription = tvReceivedCodeDescription;
    this.tvReceivedCodeCaption = tvReceivedCodeCaption;
    this.layoutCopyCode = layoutCopyCode;
    this.btnUseCode = btnUseCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached; with a parent such as a list it still gets that parent's
    // layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.club_layout_received_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so that after a break it names the view that was not found.
      id = R.id.iv_received_code_icon;
      ImageView ivReceivedCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedCodeIcon == null) {
        break missingId;
      }
      id = R.id.tv_received_code_description;
      MaterialTextView tvReceivedCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedCodeDescription == null) {
        break missingId;
      }
      id = R.id.tv_received_code_caption;
      MaterialTextView tvReceivedCodeCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedCodeCaption == null) {
        break missingId;
      }
      id = R.id.layout_copy_code;
      View layoutCopyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyCodeView == null) {
        break missingId;
      }
      // The copy bar's binding is built only after its view was found, and before the button is
      // looked up.
      CopyCodeBinding layoutCopyCode = CopyCodeBinding.bind(layoutCopyCodeView);
      id = R.id.btn_use_code;
      MaterialButton btnUseCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCode == null) {
        break missingId;
      }
      // The cast needs the layout's MaterialCardView root.
      return new ReceivedCodeBinding((MaterialCardView) rootView, ivReceivedCodeIcon, tvReceivedCodeDescription, tvReceivedCodeCaption, layoutCopyCode, btnUseCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
