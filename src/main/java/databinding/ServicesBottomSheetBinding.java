/*
 * Binds services_bottom_sheet, whose root is itself a ServiceGridLayout, so no child lookup is
 * needed and no missing-view error can arise. Both inflate overloads end in bind, which casts the
 * root and stores it in both fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.snapp.superapp.home.impl.presentation.adapter.sections.service.ServiceGridLayout;
import cab.tallano.passenger.R;

/**
 * The sheet of a service group's services: the root is itself the grid.
 */
public final class ServicesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ServiceGridLayout rootView;

  /**
   * Set by bind to the same object as rootView, so this field and getRoot reach one view.
   */
  @NonNull
  public final ServiceGridLayout servicesGridLayout;

  private ServicesBottomSheetBinding(@NonNull ServiceGridLayout rootView,
      @NonNull ServiceGridLayout servicesGridLayout) {
    this.rootView = rootView;
    this.servicesGridLayout = servicesGridLayout;
  }

  @Override
  @NonNull
  public ServiceGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.services_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesBottomSheetBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ServiceGridLayout.
    ServiceGridLayout servicesGridLayout = (ServiceGridLayout) rootView;
    return new ServicesBottomSheetBinding(servicesGridLayout, servicesGridLayout);
  }
}
