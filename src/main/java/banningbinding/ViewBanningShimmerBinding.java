/*
 * Wraps the view_banning_shimmer layout's root so it can be used as a ViewBinding. It exposes no
 * children, only the root.
 */
package banningbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/** The banning screen's placeholder while its record loads (layout view_banning_shimmer). */
public final class ViewBanningShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewBanningShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBanningShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBanningShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is added only once below when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_banning_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBanningShimmerBinding bind(@NonNull View rootView) {
    // No child is looked up, so any LinearLayout root binds, while any other root type fails this
    // cast with ClassCastException.
    return new ViewBanningShimmerBinding((LinearLayout) rootView);
  }
}
