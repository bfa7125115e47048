package safety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The safety check-up banner's loading placeholder (layout_safety_checkup_shimmer), included in the safety centre. */
public final class IxsaDexLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IxsaDexLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsaDexLoadingBinding bind(@NonNull View rootView) {
    return new IxsaDexLoadingBinding(rootView);
  }
}
