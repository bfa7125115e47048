/*
 * Wraps the root of layout banner_list, which must be a PictureBanner; no child views are looked
 * up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.superapp.uikit.legacy.banner.PictureBanner;

/**
 * One banner of a banner list: the root is the banner view.
 */
public final class BannerListBinding implements ViewBinding {
  @NonNull
  private final PictureBanner rootView;

  private BannerListBinding(@NonNull PictureBanner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PictureBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding bind(@NonNull View rootView) {
    // Only a cast, which throws ClassCastException when the root is some other class.
    return new BannerListBinding((PictureBanner) rootView);
  }
}
