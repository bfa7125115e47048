/*
 * Binds the promo dialog layout to typed fields: eight views found under a LinearLayout root,
 * including the text input, its enclosing input layout, two text views and an image. inflate
 * creates the view tree and hands it to bind, which performs one lookup per required id in a fixed
 * order. bind builds the binding only when every lookup succeeds. A layout lacking any of these
 * ids makes bind throw instead of returning a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class PromoDialogBinding implements ViewBinding {
  /**
   * The dialog's top-level LinearLayout. bind casts to this type, so the layout's root must be a
   * LinearLayout.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final IxbeFen viewPromoButtonApply;

  @androidx.annotation.NonNull
  public final View viewPromoButtonDivider;

  @androidx.annotation.NonNull
  public final IxbeFen viewPromoButtonRemove;

  @androidx.annotation.NonNull
  public final TextInputEditText viewPromoDialogEnterPromoEt;

  @androidx.annotation.NonNull
  public final AppCompatImageView viewPromoDialogServiceTypeImage;

  @androidx.annotation.NonNull
  public final SnappTextInputLayout viewPromoDialogTextInputLayout;

  @androidx.annotation.NonNull
  public final MaterialTextView viewPromoTextViewDesc;

  @androidx.annotation.NonNull
  public final MaterialTextView viewPromoTextViewTitle;

  /**
   * Keeps the given views as they are. Nothing here checks them, so the guarantee that all are
   * present comes from bind.
   */
  public PromoDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull IxbeFen viewPromoButtonApply,
      @androidx.annotation.NonNull View viewPromoButtonDivider,
      @androidx.annotation.NonNull IxbeFen viewPromoButtonRemove,
      @androidx.annotation.NonNull TextInputEditText viewPromoDialogEnterPromoEt,
      @androidx.annotation.NonNull AppCompatImageView viewPromoDialogServiceTypeImage,
      @androidx.annotation.NonNull SnappTextInputLayout viewPromoDialogTextInputLayout,
      @androidx.annotation.NonNull MaterialTextView viewPromoTextViewDesc,
      @androidx.annotation.NonNull MaterialTextView viewPromoTextViewTitle) {
    this.rootView = rootView;
    this.viewPromoButtonApply = viewPromoButtonApply;
    this.viewPromoButtonDivider = viewPromoButtonDivider;
    this.viewPromoButtonRemove = viewPromoButtonRemove;
    this.viewPromoDialogEnterPromoEt = viewPromoDialogEnterPromoEt;
    this.viewPromoDialogServiceTypeImage = viewPromoDialogServiceTypeImage;
    this.viewPromoDialogTextInputLayout = viewPromoDialogTextInputLayout;
    this.viewPromoTextViewDesc = viewPromoTextViewDesc;
    this.viewPromoTextViewTitle = viewPromoTextViewTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to place the returned root.
   */
  @androidx.annotation.NonNull
  public static PromoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PromoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of parent. When attachToParent is true, the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(LayoutRes.view_promo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent above stays attached.
    return bind(root);
  }

  /**
   * Returns the binding for a root already inflated from this layout, or throws
   * NullPointerException naming the first id that cannot be found under rootView.
   */
  @androidx.annotation.NonNull
  public static PromoDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress. If the apply and divider views exist but
      // the remove button does not, the block is left with id equal to view_promo_button_remove,
      // and that name is reported.
      id = ViewIds.view_promo_button_apply;
      IxbeFen viewPromoButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoButtonApply == null) {
        break missingId;
      }

      id = ViewIds.view_promo_button_divider;
      View viewPromoButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoButtonDivider == null) {
        break missingId;
      }

      id = ViewIds.view_promo_button_remove;
      IxbeFen viewPromoButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoButtonRemove == null) {
        break missingId;
      }

      id = ViewIds.view_promo_dialog_enter_promo_et;
      TextInputEditText viewPromoDialogEnterPromoEt = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDialogEnterPromoEt == null) {
        break missingId;
      }

      id = ViewIds.view_promo_dialog_service_type_image;
      AppCompatImageView viewPromoDialogServiceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDialogServiceTypeImage == null) {
        break missingId;
      }

      id = ViewIds.view_promo_dialog_text_input_layout;
      SnappTextInputLayout viewPromoDialogTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDialogTextInputLayout == null) {
        break missingId;
      }

      id = ViewIds.view_promo_text_view_desc;
      MaterialTextView viewPromoTextViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoTextViewDesc == null) {
        break missingId;
      }

      id = ViewIds.view_promo_text_view_title;
      MaterialTextView viewPromoTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoTextViewTitle == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned a view; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new PromoDialogBinding((LinearLayout) rootView, viewPromoButtonApply,
          viewPromoButtonDivider, viewPromoButtonRemove, viewPromoDialogEnterPromoEt,
          viewPromoDialogServiceTypeImage, viewPromoDialogTextInputLayout, viewPromoTextViewDesc,
          viewPromoTextViewTitle);
    }
    // Reached only through a break, so id is the missing one; getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
