/*
 * Inflates R.layout.view_ride_rating_star, or wraps a root inflated elsewhere, and exposes its
 * NestedScrollView root plus nine required children as final typed fields. bind resolves the
 * children by id in a fixed order and throws NullPointerException naming the first id it cannot
 * find. The eleventh field, viewRideRatingSceneContainerFl, is not looked up: bind assigns the
 * root itself to it, so it is the same object as rootView. Any found view of an unexpected class
 * fails with ClassCastException.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.rating.EmojiRatingBar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Typed references to the views of R.layout.view_ride_rating_star. They are resolved once in bind
 * and never reassigned.
 */
public final class ViewRideRatingStarBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView confidentialFeedbackTitleTextView;

  /**
   * Held as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IconCell driverInfoCell;

  @NonNull
  public final MaterialTextView earnedPointTextView;

  @NonNull
  public final EmojiRatingBar emojiRatingBar;

  @NonNull
  public final IconCell rideAddressCell;

  @NonNull
  public final IconCell rideDateCell;

  @NonNull
  public final MaterialTextView rideQualityTextView;

  @NonNull
  public final MaterialTextView rideTitleTextView;

  /**
   * Refers to the root, not a child, so layout or scroll changes made through it affect rootView
   * too.
   */
  @NonNull
  public final NestedScrollView viewRideRatingSceneContainerFl;

  /**
   * Assigns the arguments with no checks; bind passes the same object for rootView and
   * viewRideRatingSceneContainerFl.
   */
  public ViewRideRatingStarBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView confidentialFeedbackTitleTextView, @NonNull View divider,
      @NonNull IconCell driverInfoCell, @NonNull MaterialTextView earnedPointTextView,
      @NonNull EmojiRatingBar emojiRatingBar, @NonNull IconCell rideAddressCell,
      @NonNull IconCell rideDateCell, @NonNull MaterialTextView rideQualityTextView,
      @NonNull MaterialTextView rideTitleTextView,
      @NonNull NestedScrollView viewRideRatingSceneContainerFl) {
    this.rootView = rootView;
    this.confidentialFeedbackTitleTextView = confidentialFeedbackTitleTextView;
    this.divider = divider;
    this.driverInfoCell = driverInfoCell;
    this.earnedPointTextView = earnedPointTextView;
    this.emojiRatingBar = emojiRatingBar;
    this.rideAddressCell = rideAddressCell;
    this.rideDateCell = rideDateCell;
    this.rideQualityTextView = rideQualityTextView;
    this.rideTitleTextView = rideTitleTextView;
    this.viewRideRatingSceneContainerFl = viewRideRatingSceneContainerFl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideRatingStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is created without parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself; the parent only
    // supplies LayoutParams, and addView attaches it afterwards. A null parent with attachToParent
    // true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_ride_rating_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideRatingStarBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Each lookup first stores its id, so after a break id names exactly the view that was null.
    // For example, a missing rideDateCell stops the search before rideQualityTextView is tried.
    missingId: {
      id = R.id.confidentialFeedbackTitleTextView;
      MaterialTextView confidentialFeedbackTitleTextView = (MaterialTextView) rootView.findViewById(id);
      if (confidentialFeedbackTitleTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // The only lookup without a cast, so it cannot throw ClassCastException.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.driverInfoCell;
      IconCell driverInfoCell = (IconCell) rootView.findViewById(id);
      if (driverInfoCell == null) {
        break missingId;
      }

      id = R.id.earnedPointTextView;
      MaterialTextView earnedPointTextView = (MaterialTextView) rootView.findViewById(id);
      if (earnedPointTextView == null) {
        break missingId;
      }

      id = R.id.emojiRatingBar;
      EmojiRatingBar emojiRatingBar = (EmojiRatingBar) rootView.findViewById(id);
      if (emojiRatingBar == null) {
        break missingId;
      }

      id = R.id.rideAddressCell;
      IconCell rideAddressCell = (IconCell) rootView.findViewById(id);
      if (rideAddressCell == null) {
        break missingId;
      }

      id = R.id.rideDateCell;
      IconCell rideDateCell = (IconCell) rootView.findViewById(id);
      if (rideDateCell == null) {
        break missingId;
      }

      id = R.id.rideQualityTextView;
      MaterialTextView rideQualityTextView = (MaterialTextView) rootView.findViewById(id);
      if (rideQualityTextView == null) {
        break missingId;
      }

      id = R.id.rideTitleTextView;
      MaterialTextView rideTitleTextView = (MaterialTextView) rootView.findViewById(id);
      if (rideTitleTextView == null) {
        break missingId;
      }

      // Reuses the root rather than searching, so this step never breaks out; a root of any other
      // class throws ClassCastException here.
      NestedScrollView viewRideRatingSceneContainerFl = (NestedScrollView) rootView;

      return new ViewRideRatingStarBinding((NestedScrollView) rootView,
          confidentialFeedbackTitleTextView, divider, driverInfoCell, earnedPointTextView,
          emojiRatingBar, rideAddressCell, rideDateCell, rideQualityTextView, rideTitleTextView,
          viewRideRatingSceneContainerFl);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
