/*
 * Wraps a services section layout whose root is a ServiceGridLayout, exposed both as rootView and
 * as servicesGridLayout. inflate builds the view and calls bind, which does no id lookups and only
 * checks the root.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;
import cab.tallano.superapp.units.home.adapter.sections.service.ServiceGridLayout;

public final class SuperAppItemHomeServicesSectionBinding implements ViewBinding {
  @NonNull
  public final ServiceGridLayout rootView;

  @NonNull
  public final ServiceGridLayout servicesGridLayout;

  public SuperAppItemHomeServicesSectionBinding(@NonNull ServiceGridLayout rootView,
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
  public static SuperAppItemHomeServicesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeServicesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the branch below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.super_app_item_home_services_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeServicesSectionBinding bind(@NonNull View rootView) {
    // A null root throws with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid field is the root itself, cast here and again below; a root of another type throws
    // ClassCastException.
    ServiceGridLayout servicesGridLayout = (ServiceGridLayout) rootView;

    return new SuperAppItemHomeServicesSectionBinding((ServiceGridLayout) rootView,
        servicesGridLayout);
  }
}
