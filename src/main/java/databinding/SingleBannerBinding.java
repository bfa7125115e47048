/*
 * Binds single_banner, a FrameLayout root holding one PictureBanner, to typed fields. inflate
 * builds the tree detached and attaches it only when asked. bind then finds the banner among the
 * root's children or throws a NullPointerException with the id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import cab.tallano.superapp.uikit.legacy.banner.PictureBanner;

/**
 * A home row of one banner.
 */
public final class SingleBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PictureBanner singleBanner;

  private SingleBannerBinding(@NonNull FrameLayout rootView, @NonNull PictureBanner singleBanner) {
    this.rootView = rootView;
    this.singleBanner = singleBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.single_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBannerBinding bind(@NonNull View rootView) {
    int id = R.id.singleBanner;
    // The banner must sit below the root, because findChildViewById does not test the root itself.
    PictureBanner singleBanner = ViewBindings.findChildViewById(rootView, id);
    if (singleBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new SingleBannerBinding((FrameLayout) rootView, singleBanner);
  }
}
