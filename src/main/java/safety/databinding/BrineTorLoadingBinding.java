/*
 * Wraps an already inflated loading layout without looking up any child, so bind never fails and
 * only hands the root back through getRoot.
 */
package safety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The trusted contacts' loading placeholder (layout_safety_trusted_contact_shimmer), included in the trusted contacts page. */
public final class BrineTorLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BrineTorLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrineTorLoadingBinding bind(@NonNull View rootView) {
    return new BrineTorLoadingBinding(rootView);
  }
}
