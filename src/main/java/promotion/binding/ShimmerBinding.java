/*
 * Wraps an already inflated loading row for view binding: bind only stores the given root view and
 * looks up no children, and getRoot hands that same view back.
 */
package promotion.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** One loading row of the promotions list (super_app_item_shimmer_promotions, included three times). */
public final class ShimmerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private ShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    return new ShimmerBinding(rootView);
  }
}
