/*
 * Wraps the empty voucher list item layout, a ConstraintLayout root holding an icon and a title.
 * inflate builds it from R.layout.super_app_item_empty_list_voucher_center, and bind checks both
 * children by id, returning the binding when both exist and otherwise throwing with the name of
 * the id not found.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

import com.google.android.material.textview.MaterialTextView;

public final class SuperAppItemEmptyListVoucherCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyVoucherListIcon;

  @NonNull
  public final MaterialTextView emptyVoucherListTitle;

  public SuperAppItemEmptyListVoucherCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyVoucherListIcon,
      @NonNull MaterialTextView emptyVoucherListTitle) {
    this.rootView = rootView;
    this.emptyVoucherListIcon = emptyVoucherListIcon;
    this.emptyVoucherListTitle = emptyVoucherListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemEmptyListVoucherCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attach false: the root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemEmptyListVoucherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below does the attaching and fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_item_empty_list_voucher_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemEmptyListVoucherCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_voucher_list_icon;
      // Typed lookups: the icon must be an AppCompatImageView and the title a MaterialTextView, or
      // the assignment throws ClassCastException.
      AppCompatImageView emptyVoucherListIcon = rootView.findViewById(id);
      if (emptyVoucherListIcon == null) {
        break missingId;
      }

      id = R.id.empty_voucher_list_title;
      MaterialTextView emptyVoucherListTitle = rootView.findViewById(id);
      if (emptyVoucherListTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SuperAppItemEmptyListVoucherCenterBinding((ConstraintLayout) rootView,
          emptyVoucherListIcon, emptyVoucherListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
