/*
 * Holds typed references to the LinearLayout root and five id'd children of the
 * payment_method_error_bottom_sheet layout. inflate builds that layout, adds it to a parent if
 * asked, and then calls bind. bind looks up the children in a fixed order and throws, naming the
 * first id it does not find, before any binding exists.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import com.google.android.material.textview.MaterialTextView;

public final class PaymentMethodErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLinearLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final MaterialTextView errorMessageTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Stores references only; bind is the path that guarantees they are non-null and come from one
   * tree.
   */
  public PaymentMethodErrorBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLinearLayout, @NonNull View divider,
      @NonNull AppCompatImageView errorImageView, @NonNull MaterialTextView errorMessageTextView,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.divider = divider;
    this.errorImageView = errorImageView;
    this.errorMessageTextView = errorMessageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.payment_method_error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. For
    // example, if divider and titleTextView are both absent, divider is the one reported.
    missingId: {
      id = ResourceIds.buttonsLinearLayout;
      LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The same id constant is used by other layouts; because the search stays inside this
      // rootView, matching views elsewhere in the app do not count.
      id = ResourceIds.errorImageView;
      AppCompatImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = ResourceIds.errorMessageTextView;
      MaterialTextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = ResourceIds.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after all five lookups succeed.
      return new PaymentMethodErrorBottomSheetBinding((LinearLayout) rootView, buttonsLinearLayout,
          divider, errorImageView, errorMessageTextView, titleTextView);
    }
    // The numeric id is turned into its package:id/entry name for the message; the exception is
    // unchecked and reaches callers of inflate unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
