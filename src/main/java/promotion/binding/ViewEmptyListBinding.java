/*
 * Wraps a layout rooted in a NestedScrollView that has three required children. inflate builds it
 * from LayoutResources.super_app_view_empty_list and calls bind, which looks the children up in
 * the order description, title, icon before casting the root.
 */
package promotion.binding;

import app.cydanor.DestinationIds;
import app.cydanor.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the empty-list layout. ViewCydaNorBinding also uses this class for its included
 * empty-list view.
 */
public final class ViewEmptyListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView emptyListDescription;

  @NonNull
  public final MaterialTextView emptyListTitle;

  @NonNull
  public final AppCompatImageView emptyVoucherListIcon;

  /**
   * The icon comes first here and the root second, unlike the field order; emptyListDescription
   * and emptyListTitle share a type, so swapping those two arguments still compiles and must be
   * avoided by any direct caller.
   */
  public ViewEmptyListBinding(@NonNull AppCompatImageView emptyVoucherListIcon,
      @NonNull NestedScrollView rootView, @NonNull MaterialTextView emptyListDescription,
      @NonNull MaterialTextView emptyListTitle) {
    this.rootView = rootView;
    this.emptyListDescription = emptyListDescription;
    this.emptyListTitle = emptyListTitle;
    this.emptyVoucherListIcon = emptyVoucherListIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachToParent true with a null parent throws
    // NullPointerException on addView.
    View root = inflater.inflate(LayoutResources.super_app_view_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = DestinationIds.empty_list_description;
      MaterialTextView emptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyListDescription == null) {
        break missingId;
      }

      id = DestinationIds.empty_list_title;
      MaterialTextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = DestinationIds.empty_voucher_list_icon;
      AppCompatImageView emptyVoucherListIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyVoucherListIcon == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a root of another class fails with
      // ClassCastException only once every child has been found; ViewCydaNorBinding reaches this
      // same cast for its included view.
      return new ViewEmptyListBinding(emptyVoucherListIcon, (NestedScrollView) rootView,
          emptyListDescription, emptyListTitle);
    }
    // For example, with only the title missing, the description lookup succeeds first, then id
    // holds DestinationIds.empty_list_title and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
