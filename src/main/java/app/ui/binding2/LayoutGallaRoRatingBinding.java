/*
 * Binds the in-ride rating layout, whose ConstraintLayout root holds a StarRatingBar and two text
 * views. bind looks up the three children by id in order and throws on the first one that is
 * missing. inflate builds the view and hands its root to bind, and bind can also be called on a
 * view inflated elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.snappuikit.rating.star_rating_bar.StarRatingBar;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

/**
 * A view binding for the {@code layout_in_ride_rating} layout.
 */
public final class LayoutGallaRoRatingBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and bind casts the root to this type without
   * checking it first.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StarRatingBar gallaRoRatingRatingBar;

  @NonNull
  public final MaterialTextView gallaRoRatingTvVeryBad;

  @NonNull
  public final MaterialTextView gallaRoRatingTvVeryGood;

  public LayoutGallaRoRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull StarRatingBar gallaRoRatingRatingBar,
      @NonNull MaterialTextView gallaRoRatingTvVeryBad,
      @NonNull MaterialTextView gallaRoRatingTvVeryGood) {
    this.rootView = rootView;
    this.gallaRoRatingRatingBar = gallaRoRatingRatingBar;
    this.gallaRoRatingTvVeryBad = gallaRoRatingTvVeryBad;
    this.gallaRoRatingTvVeryGood = gallaRoRatingTvVeryGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGallaRoRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGallaRoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached; attaching happens below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(LayoutRes.layout_in_ride_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGallaRoRatingBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named below.
    int id;
    // Each null result breaks here with id left at the failing lookup, so if several views are
    // missing the rating bar is reported ahead of the text views.
    missingId: {
      id = ViewIds.gallaRoRating_ratingBar;
      StarRatingBar gallaRoRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (gallaRoRatingRatingBar == null) {
        break missingId;
      }

      id = ViewIds.gallaRoRating_tv_very_bad;
      MaterialTextView gallaRoRatingTvVeryBad = ViewBindings.findChildViewById(rootView, id);
      if (gallaRoRatingTvVeryBad == null) {
        break missingId;
      }

      id = ViewIds.gallaRoRating_tv_very_good;
      MaterialTextView gallaRoRatingTvVeryGood = ViewBindings.findChildViewById(rootView, id);
      if (gallaRoRatingTvVeryGood == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutGallaRoRatingBinding((ConstraintLayout) rootView, gallaRoRatingRatingBar,
          gallaRoRatingTvVeryBad, gallaRoRatingTvVeryGood);
    }
    // The error names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
