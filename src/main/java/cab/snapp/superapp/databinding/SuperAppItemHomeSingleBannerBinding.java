/*
 * Wraps a single banner layout whose root is a Banner, with no child views bound. inflate builds
 * it and calls bind, which rejects a null root and casts it.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.banner.Banner;
import cab.tallano.superapp.R;

public final class SuperAppItemHomeSingleBannerBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  public SuperAppItemHomeSingleBannerBinding(@NonNull Banner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomeSingleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeSingleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the branch below, so parent can be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_item_home_single_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeSingleBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Banner throws ClassCastException.
    return new SuperAppItemHomeSingleBannerBinding((Banner) rootView);
  }
}
