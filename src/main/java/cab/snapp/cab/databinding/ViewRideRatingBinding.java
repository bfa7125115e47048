/*
 * Gives typed access to the view_ride_rating layout: the inflate methods inflate it detached and
 * optionally add it to a parent, then bind finds the toolbar and the scene container by ID and
 * wraps them with the root cast to RideRatingView. A missing child stops bind with a
 * NullPointerException naming that ID, and a root of another type fails the cast with
 * ClassCastException.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.ride_rating.RideRatingView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class ViewRideRatingBinding implements ViewBinding {
  @NonNull
  public final RideRatingView rootView;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final FrameLayout viewRideRatingSceneContainerFl;

  public ViewRideRatingBinding(@NonNull RideRatingView rootView, @NonNull TallanoToolbar toolbar,
      @NonNull FrameLayout viewRideRatingSceneContainerFl) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewRideRatingSceneContainerFl = viewRideRatingSceneContainerFl;
  }

  @Override
  @NonNull
  public RideRatingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_ride_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run toolbar first, so a layout missing both views reports only the toolbar ID.
      id = R.id.toolbar;
      TallanoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_ride_rating_scene_container_fl;
      FrameLayout viewRideRatingSceneContainerFl = rootView.findViewById(id);
      if (viewRideRatingSceneContainerFl == null) {
        break missingId;
      }

      return new ViewRideRatingBinding((RideRatingView) rootView, toolbar,
          viewRideRatingSceneContainerFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
