/*
 * Ties the ride history footer's layout to typed references for its progress bar, error text and
 * retry button. inflate creates the layout and passes its root to bind. bind looks each view up by
 * id and builds no binding if any is absent. getRoot hands back the LinearLayout root for placing
 * in a list.
 */
package app.ridehistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** The views of layout item_ride_history_load_state that code reads: the list footer's loading, error and retry. */
public final class LoadStateFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final MaterialButton retry;

  private LoadStateFooterBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading, @NonNull MaterialTextView errorMessage, @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.loading = loading;
    this.errorMessage = errorMessage;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadStateFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params. The view joins parent below, and
    // only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ride_history_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadStateFooterBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first absent id ends binding with an exception, so the
    // layout must hold all three ids.
    ProgressBar loading = rootView.findViewById(R.id.loading);
    if (loading == null) {
      throw missing(rootView, R.id.loading);
    }
    MaterialTextView errorMessage = rootView.findViewById(R.id.error_message);
    if (errorMessage == null) {
      throw missing(rootView, R.id.error_message);
    }
    MaterialButton retry = rootView.findViewById(R.id.retry);
    if (retry == null) {
      throw missing(rootView, R.id.retry);
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LoadStateFooterBinding((LinearLayout) rootView, loading, errorMessage, retry);
  }

  /**
   * Returns rather than throws; each check in bind throws it. getResourceName puts the id's full
   * name, ending in id/ and the entry, into the message.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
