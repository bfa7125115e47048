/*
 * Inflates the check-up's loading placeholder and wraps its root, exposing the same view both as
 * the root and as parent. No child is looked up, so bind accepts any view.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.res2.LayoutRes;

/** The safety check-up's loading placeholder (layout_safety_checkup_shimmer, included in view_beldarix). */
public final class TalviViaCheckupLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View parent;

  private TalviViaCheckupLoadingBinding(@NonNull View rootView, @NonNull View parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TalviViaCheckupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.layout_safety_checkup_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalviViaCheckupLoadingBinding bind(@NonNull View rootView) {
    // Both fields hold the same object. The casts only widen to View and cannot fail.
    return new TalviViaCheckupLoadingBinding((View) rootView, (View) rootView);
  }
}
