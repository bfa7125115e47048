/*
 * Inflates the dialog_full_screen_permission layout, or wraps one already inflated, and exposes
 * only its LinearLayout root; bind does no lookups, so no missing-id exception can arise here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/** The views of layout dialog_full_screen_permission that code reads. */
public final class FullScreenPermissionLayout implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FullScreenPermissionLayout(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenPermissionLayout inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenPermissionLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout's LinearLayout instead of parent; attaching
    // is done here only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_screen_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenPermissionLayout bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view given is not a LinearLayout.
    return new FullScreenPermissionLayout((LinearLayout) rootView);
  }
}
