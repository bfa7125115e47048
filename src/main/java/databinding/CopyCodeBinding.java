/*
 * Binds the copy-code bar: its ConstraintLayout root, which is also exposed as layoutCopyCode, a
 * copy button and a code text. inflate creates the bar and passes it to bind. bind checks the two
 * children in nested order and, when either is missing, throws naming the id that failed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** The copy-code bar's views (the root is the bar itself). */
public final class CopyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  /**
   * Same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout layoutCopyCode;

  @NonNull
  public final MaterialTextView tvCode;

  private CopyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCopy,
      @NonNull ConstraintLayout layoutCopyCode, @NonNull MaterialTextView tvCode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.layoutCopyCode = layoutCopyCode;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the bar itself is returned for bind; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.club_layout_copy_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyCodeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If btn_copy is missing the message names btn_copy; if
    // tv_code is missing, id was already reassigned, so tv_code is named.
    int id = R.id.btn_copy;
    // View.findViewById also matches rootView itself, unlike the findChildViewById used by other
    // bindings here.
    MaterialButton btnCopy = rootView.findViewById(id);
    if (btnCopy != null) {
      id = R.id.tv_code;
      MaterialTextView tvCode = rootView.findViewById(id);
      if (tvCode != null) {
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout layoutCopyCode = (ConstraintLayout) rootView;
        return new CopyCodeBinding(layoutCopyCode, btnCopy, layoutCopyCode, tvCode);
      }
    }
    // Reached when either lookup returned null, with id naming that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
