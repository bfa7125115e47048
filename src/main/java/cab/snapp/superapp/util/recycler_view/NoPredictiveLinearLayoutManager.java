/*
 * A LinearLayoutManager that turns off predictive item animations and forces every child's width
 * to a fraction of the RecyclerView's width. The fraction is fixed at construction.
 * checkLayoutParams rewrites lp.width on every check and always accepts the params.
 */
package cab.snapp.superapp.util.recycler_view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoPredictiveLinearLayoutManager extends LinearLayoutManager {
  private float widthRatio;

  // Default-argument bridge: widthRatio falls back to 1.0 when bit 8 of the mask is set
  public NoPredictiveLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float widthRatio, int mask, DefaultConstructorMarker marker) {
    this(context, orientation, reverseLayout, (mask & 8) != 0 ? 1.0F : widthRatio);
  }

  public NoPredictiveLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float widthRatio) {
    super(context, orientation, reverseLayout);
    this.widthRatio = widthRatio;
  }

  @Override
  public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
    if (lp != null) {
      // Example: a 1080px-wide RecyclerView with widthRatio 0.333 gives 359.64, which the int cast
      // truncates to 359px. With ratio 1.0 items get the full width.
      lp.width = (int) (this.getWidth() * this.widthRatio);
    }
    // Returning true accepts the passed params after they have been changed in place.
    return true;
  }

  @Override
  public boolean supportsPredictiveItemAnimations() {
    // Returning false makes RecyclerView skip the pre-layout pass that predictive item animations
    // depend on.
    return false;
  }
}
