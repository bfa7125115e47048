/*
 * Gives typed access to the widgets of the promo dialog layout, which is inflated from
 * R.layout.view_promo_dialog. The inflate methods build the view tree and pass it to bind, which
 * looks up seven child views by id in a fixed order and hands them to the constructor together
 * with the root. A missing id stops bind with a NullPointerException that names it, so a returned
 * binding has every field set. The root has to be a LinearLayout, since bind casts it once all
 * lookups succeed.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ViewPromoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IxbeFen viewPromoButtonApply;

  @NonNull
  public final View viewPromoButtonDivider;

  @NonNull
  public final TextInputEditText viewPromoDialogEnterPromoEt;

  @NonNull
  public final AppCompatImageView viewPromoDialogServiceTypeImage;

  @NonNull
  public final SnappTextInputLayout viewPromoDialogTextInputLayout;

  @NonNull
  public final MaterialTextView viewPromoTextViewDesc;

  @NonNull
  public final MaterialTextView viewPromoTextViewTitle;

  /**
   * Stores the references exactly as given; bind is the only code here that calls it, always with
   * views it has already found.
   */
  public ViewPromoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull IxbeFen viewPromoButtonApply, @NonNull View viewPromoButtonDivider,
      @NonNull TextInputEditText viewPromoDialogEnterPromoEt,
      @NonNull AppCompatImageView viewPromoDialogServiceTypeImage,
      @NonNull SnappTextInputLayout viewPromoDialogTextInputLayout,
      @NonNull MaterialTextView viewPromoTextViewDesc,
      @NonNull MaterialTextView viewPromoTextViewTitle) {
    this.rootView = rootView;
    this.viewPromoButtonApply = viewPromoButtonApply;
    this.viewPromoButtonDivider = viewPromoButtonDivider;
    this.viewPromoDialogEnterPromoEt = viewPromoDialogEnterPromoEt;
    this.viewPromoDialogServiceTypeImage = viewPromoDialogServiceTypeImage;
    this.viewPromoDialogTextInputLayout = viewPromoDialogTextInputLayout;
    this.viewPromoTextViewDesc = viewPromoTextViewDesc;
    this.viewPromoTextViewTitle = viewPromoTextViewTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed to match the root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ViewPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the layout params for that parent
    // without attaching the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.view_promo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, as long as it contains all seven ids.
   */
  @NonNull
  public static ViewPromoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // A break from this block skips the return, and the code below reports whichever id was
    // assigned last. If view_promo_dialog_enter_promo_et is missing, for example, the first two
    // lookups succeed and the message names that third id.
    missingId: {
      id = R.id.view_promo_button_apply;
      IxbeFen viewPromoButtonApply = rootView.findViewById(id);
      if (viewPromoButtonApply == null) {
        break missingId;
      }

      id = R.id.view_promo_button_divider;
      View viewPromoButtonDivider = rootView.findViewById(id);
      if (viewPromoButtonDivider == null) {
        break missingId;
      }

      id = R.id.view_promo_dialog_enter_promo_et;
      TextInputEditText viewPromoDialogEnterPromoEt = rootView.findViewById(id);
      if (viewPromoDialogEnterPromoEt == null) {
        break missingId;
      }

      id = R.id.view_promo_dialog_service_type_image;
      AppCompatImageView viewPromoDialogServiceTypeImage = rootView.findViewById(id);
      if (viewPromoDialogServiceTypeImage == null) {
        break missingId;
      }

      id = R.id.view_promo_dialog_text_input_layout;
      SnappTextInputLayout viewPromoDialogTextInputLayout = rootView.findViewById(id);
      if (viewPromoDialogTextInputLayout == null) {
        break missingId;
      }

      id = R.id.view_promo_text_view_desc;
      MaterialTextView viewPromoTextViewDesc = rootView.findViewById(id);
      if (viewPromoTextViewDesc == null) {
        break missingId;
      }

      id = R.id.view_promo_text_view_title;
      MaterialTextView viewPromoTextViewTitle = rootView.findViewById(id);
      if (viewPromoTextViewTitle == null) {
        break missingId;
      }

      // The cast is only reached when all seven lookups have succeeded, so a root that is not a
      // LinearLayout throws ClassCastException, not the missing-view error.
      return new ViewPromoDialogBinding((LinearLayout) rootView, viewPromoButtonApply,
          viewPromoButtonDivider, viewPromoDialogEnterPromoEt, viewPromoDialogServiceTypeImage,
          viewPromoDialogTextInputLayout, viewPromoTextViewDesc, viewPromoTextViewTitle);
    }
    // getResourceName gives the id in package:type/entry form, so the message can be read without
    // looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
