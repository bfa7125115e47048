/*
 * Binds the view_main_header layout. inflate loads it and calls bind, which finds each button by
 * ID in a fixed order and builds the binding with the root cast to MainHeaderView. The first ID
 * not found stops the search and is named in a NullPointerException, so no partially filled
 * binding is ever returned.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.mainheader.MainHeaderView;
import cab.tallano.snappuikit.IxbeFen;

/**
 * Binding for view_main_header. It holds the MainHeaderView root and five required TallanoButtons,
 * and each is non-null once built.
 */
public final class ViewMainHeaderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to MainHeaderView there; getRoot returns it without a cast.
   */
  @NonNull
  public final MainHeaderView rootView;

  @NonNull
  public final IxbeFen selectPassengerButton;

  @NonNull
  public final IxbeFen viewMainHeaderDrawerButton;

  @NonNull
  public final IxbeFen viewMainHeaderSafetyExpandedTv;

  @NonNull
  public final IxbeFen viewMainHeaderSafetyTv;

  @NonNull
  public final IxbeFen viewMainHeaderShowSuperAppButton;

  /**
   * Stores the arguments as given and does no checks of its own.
   */
  public ViewMainHeaderBinding(@NonNull MainHeaderView rootView,
      @NonNull IxbeFen selectPassengerButton,
      @NonNull IxbeFen viewMainHeaderDrawerButton,
      @NonNull IxbeFen viewMainHeaderSafetyExpandedTv,
      @NonNull IxbeFen viewMainHeaderSafetyTv,
      @NonNull IxbeFen viewMainHeaderShowSuperAppButton) {
    this.rootView = rootView;
    this.selectPassengerButton = selectPassengerButton;
    this.viewMainHeaderDrawerButton = viewMainHeaderDrawerButton;
    this.viewMainHeaderSafetyExpandedTv = viewMainHeaderSafetyExpandedTv;
    this.viewMainHeaderSafetyTv = viewMainHeaderSafetyTv;
    this.viewMainHeaderShowSuperAppButton = viewMainHeaderShowSuperAppButton;
  }

  @Override
  @NonNull
  public MainHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still letting a non-null
    // parent supply layout params.
    View root = inflater.inflate(R.layout.view_main_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order select_passenger_button, drawer, safety expanded, safety, super
    // app. If both safety views were missing, the message would name
    // view_main_header_safety_expanded_tv, because it is checked first.
    missingId: {
      id = R.id.select_passenger_button;
      IxbeFen selectPassengerButton = rootView.findViewById(id);
      if (selectPassengerButton == null) {
        break missingId;
      }

      id = R.id.view_main_header_drawer_button;
      IxbeFen viewMainHeaderDrawerButton = rootView.findViewById(id);
      if (viewMainHeaderDrawerButton == null) {
        break missingId;
      }

      id = R.id.view_main_header_safety_expanded_tv;
      IxbeFen viewMainHeaderSafetyExpandedTv = rootView.findViewById(id);
      if (viewMainHeaderSafetyExpandedTv == null) {
        break missingId;
      }

      id = R.id.view_main_header_safety_tv;
      IxbeFen viewMainHeaderSafetyTv = rootView.findViewById(id);
      if (viewMainHeaderSafetyTv == null) {
        break missingId;
      }

      id = R.id.view_main_header_show_super_app_button;
      IxbeFen viewMainHeaderShowSuperAppButton = rootView.findViewById(id);
      if (viewMainHeaderShowSuperAppButton == null) {
        break missingId;
      }

      // A root that is not a MainHeaderView throws ClassCastException here, after every child
      // lookup has passed.
      return new ViewMainHeaderBinding((MainHeaderView) rootView, selectPassengerButton,
          viewMainHeaderDrawerButton, viewMainHeaderSafetyExpandedTv, viewMainHeaderSafetyTv,
          viewMainHeaderShowSuperAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
