/*
 * Holds typed references to the ride list titles layout: its ConstraintLayout root, a Lottie
 * animation view and a title text view. inflate creates the layout without attaching and passes
 * its root to bind. bind finds the two children by id in order and throws naming the first one
 * absent.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class RideListTitlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView rideListTitleLottieAnimView;

  @NonNull
  public final MaterialTextView rideListTitleTv;

  public RideListTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView rideListTitleLottieAnimView,
      @NonNull MaterialTextView rideListTitleTv) {
    this.rootView = rootView;
    this.rideListTitleLottieAnimView = rideListTitleLottieAnimView;
    this.rideListTitleTv = rideListTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideListTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideListTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, while still
    // taking layout params from the parent. addView then attaches it only when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(LayoutIds.item_ride_list_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideListTitlesBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.ride_list_title_lottie_anim_view;
      LottieAnimationView rideListTitleLottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (rideListTitleLottieAnimView == null) {
        break missingId;
      }

      id = ViewIds.ride_list_title_tv;
      MaterialTextView rideListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rideListTitleTv == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RideListTitlesBinding((ConstraintLayout) rootView, rideListTitleLottieAnimView,
          rideListTitleTv);
    }
    // Only reached through a break, so id holds the lookup that failed, e.g. ride_list_title_tv
    // when the animation view was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
