/*
 * Binds the view_ride_rating_comment layout, whose root is a ConstraintLayout holding a comment
 * edit text and an IxbeFen submit button. inflate builds the tree without attaching it, adds it to
 * the parent only on request, and passes the root to bind, which looks up both children and
 * constructs the binding or throws NullPointerException for the first one absent.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.IxbeFen;

public final class ViewRideRatingCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText ratingCommentEditText;

  @NonNull
  public final IxbeFen ratingCommentSubmitButton;

  public ViewRideRatingCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText ratingCommentEditText,
      @NonNull IxbeFen ratingCommentSubmitButton) {
    this.rootView = rootView;
    this.ratingCommentEditText = ratingCommentEditText;
    this.ratingCommentSubmitButton = ratingCommentSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideRatingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideRatingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // keeping the returned view the layout root itself.
    View root = inflater.inflate(R.layout.view_ride_rating_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideRatingCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingCommentEditText;
      AppCompatEditText ratingCommentEditText = rootView.findViewById(id);
      if (ratingCommentEditText == null) {
        break missingId;
      }

      id = R.id.ratingCommentSubmitButton;
      IxbeFen ratingCommentSubmitButton = rootView.findViewById(id);
      if (ratingCommentSubmitButton == null) {
        break missingId;
      }

      // Both lookups passed here; the ConstraintLayout cast throws ClassCastException if bind is
      // given a root of another type.
      return new ViewRideRatingCommentBinding((ConstraintLayout) rootView, ratingCommentEditText,
          ratingCommentSubmitButton);
    }
    // id still holds the ID whose lookup returned null, for example ratingCommentSubmitButton when
    // only the edit text exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
