/*
 * Wraps the inflated header layout, giving typed access to its five controls and to the root as a
 * MainHeaderView. inflate always finishes by calling bind, and bind either returns a binding with
 * every field set or throws, naming the first required id that the layout lacks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.cab.units.mainheader.MainHeaderView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.ringImageView.RingImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class MainHeaderBinding implements ViewBinding {
  /**
   * The root passed to bind, kept with its MainHeaderView type; getRoot returns it unchanged.
   */
  @androidx.annotation.NonNull
  public final MainHeaderView rootView;

  @androidx.annotation.NonNull
  public final IxbeFen selectPassengerButton;

  @androidx.annotation.NonNull
  public final IxbeFen viewMainHeaderDrawerButton;

  @androidx.annotation.NonNull
  public final ExtendedFloatingActionButton viewMainHeaderSafetyButton;

  @androidx.annotation.NonNull
  public final RingImageView viewMainHeaderSafetyRingButton;

  @androidx.annotation.NonNull
  public final IxbeFen viewMainHeaderShowSuperAppButton;

  /**
   * Assigns the references with no checks, because bind is what makes sure each one was actually
   * found.
   */
  public MainHeaderBinding(@androidx.annotation.NonNull MainHeaderView rootView,
      @androidx.annotation.NonNull IxbeFen selectPassengerButton,
      @androidx.annotation.NonNull IxbeFen viewMainHeaderDrawerButton,
      @androidx.annotation.NonNull ExtendedFloatingActionButton viewMainHeaderSafetyButton,
      @androidx.annotation.NonNull RingImageView viewMainHeaderSafetyRingButton,
      @androidx.annotation.NonNull IxbeFen viewMainHeaderShowSuperAppButton) {
    this.rootView = rootView;
    this.selectPassengerButton = selectPassengerButton;
    this.viewMainHeaderDrawerButton = viewMainHeaderDrawerButton;
    this.viewMainHeaderSafetyButton = viewMainHeaderSafetyButton;
    this.viewMainHeaderSafetyRingButton = viewMainHeaderSafetyRingButton;
    this.viewMainHeaderShowSuperAppButton = viewMainHeaderShowSuperAppButton;
  }

  @Override
  @androidx.annotation.NonNull
  public MainHeaderView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MainHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MainHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root while parent still shapes its layout
    // parameters. Attaching happens below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutRes.view_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MainHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each step records its id before looking it up and breaks out on null, so the code after this
    // block sees the id that failed. If select_passenger_button is found but the drawer button is
    // missing, the error names view_main_header_drawer_button.
    missingId: {
      id = ViewIds.select_passenger_button;
      IxbeFen selectPassengerButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPassengerButton == null) {
        break missingId;
      }

      id = ViewIds.view_main_header_drawer_button;
      IxbeFen viewMainHeaderDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMainHeaderDrawerButton == null) {
        break missingId;
      }

      id = ViewIds.view_main_header_safety_button;
      ExtendedFloatingActionButton viewMainHeaderSafetyButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMainHeaderSafetyButton == null) {
        break missingId;
      }

      id = ViewIds.view_main_header_safety_ring_button;
      RingImageView viewMainHeaderSafetyRingButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMainHeaderSafetyRingButton == null) {
        break missingId;
      }

      id = ViewIds.view_main_header_show_super_app_button;
      IxbeFen viewMainHeaderShowSuperAppButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMainHeaderShowSuperAppButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a missing child is reported before
      // a wrong root type would be.
      return new MainHeaderBinding((MainHeaderView) rootView, selectPassengerButton,
          viewMainHeaderDrawerButton, viewMainHeaderSafetyButton, viewMainHeaderSafetyRingButton,
          viewMainHeaderShowSuperAppButton);
    }
    // Turns the numeric id into its resource name, so the message reads as package:id/name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
