/*
 * Wraps a ride state layout whose root is a RideStateCard; with no child fields, bind only
 * validates and casts the root. inflate creates the view and passes it to bind.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.uikit.legacy.ridestate.RideStateCard;
import cab.tallano.superapp.R;

public final class SuperAppItemHomeSectionRideBinding implements ViewBinding {
  @NonNull
  public final RideStateCard rootView;

  public SuperAppItemHomeSectionRideBinding(@NonNull RideStateCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RideStateCard getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomeSectionRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeSectionRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_item_home_section_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeSectionRideBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than RideStateCard throws ClassCastException here.
    return new SuperAppItemHomeSectionRideBinding((RideStateCard) rootView);
  }
}
