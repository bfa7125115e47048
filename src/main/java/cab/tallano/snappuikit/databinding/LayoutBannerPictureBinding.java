/*
 * Wraps the banner picture layout, whose root view is itself a CardConstraintLayout, in typed
 * fields. bind casts that root, stores it as both rootView and bannerCardView, and finds the one
 * required child, bannerImage. The inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and then call bind.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

public final class LayoutBannerPictureBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  @NonNull
  public final CardConstraintLayout bannerCardView;

  @NonNull
  public final AppCompatImageView bannerImage;

  public LayoutBannerPictureBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout bannerCardView, @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerPictureBinding bind(@NonNull View rootView) {
    CardConstraintLayout bannerCardView = (CardConstraintLayout) rootView;
    int bannerImageId = R.id.bannerImage;
    AppCompatImageView bannerImage = rootView.findViewById(bannerImageId);
    // A missing image becomes a NullPointerException that names the resource, so a layout without
    // this view fails here instead of on first use.
    if (bannerImage == null) {
      String missingId = rootView.getResources().getResourceName(bannerImageId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutBannerPictureBinding((CardConstraintLayout) rootView, bannerCardView,
          bannerImage);
  }

  @NonNull
  public static LayoutBannerPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static LayoutBannerPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, so attaching is left to addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View view = inflater.inflate(R.layout.layout_banner_picture, parent, false);
    if (attachToParent) {
            parent.addView(view);
        }
    return bind(view);
  }
}
