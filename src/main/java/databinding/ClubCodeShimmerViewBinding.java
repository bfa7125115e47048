/*
 * Inflates the shimmer's merge layout straight into a parent that the caller supplies, then
 * records that parent with the two shimmer views found in it. There is no bind method, because a
 * merge layout has no root of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/**
 * The club code's loading shimmer (club_code_shimmer_view): the layout is a merge, so the parent that inflate()
 * is given is the root.
 */
public final class ClubCodeShimmerViewBinding implements ViewBinding {
  /**
   * The caller's parent; this binding creates no container of its own.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final View shimmerIcon;

  @NonNull
  public final View shimmerImage;

  private ClubCodeShimmerViewBinding(@NonNull ViewGroup rootView, @NonNull View shimmerIcon,
      @NonNull View shimmerImage) {
    this.rootView = rootView;
    this.shimmerIcon = shimmerIcon;
    this.shimmerImage = shimmerImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCodeShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout requires; the merged
    // children become direct children of parent.
    inflater.inflate(R.layout.club_code_shimmer_view, parent);
    // The lookups search all of parent, including any children it already held, and take the first
    // match in traversal order.
    return new ClubCodeShimmerViewBinding(parent, parent.findViewById(R.id.shimmerIcon),
        parent.findViewById(R.id.shimmerImage));
  }
}
