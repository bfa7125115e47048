/*
 * Wraps the banner-with-action layout in typed fields for its button, two icon views, shapeable
 * image and two text views. bind looks up each child by ID in a fixed order and fails on the first
 * one that is missing. The inflate overloads inflate the layout without attaching it, add it to
 * the parent only when asked, and then hand the view to bind.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutBannerWithCtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bannerActionBtn;

  @NonNull
  public final AppCompatImageView bannerIc;

  @NonNull
  public final AppCompatImageView bannerIcBg;

  @NonNull
  public final ShapeableImageView bannerImageView;

  @NonNull
  public final MaterialTextView bannerSubTitle;

  @NonNull
  public final MaterialTextView bannerTitle;

  public LayoutBannerWithCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bannerActionBtn, @NonNull AppCompatImageView bannerIc,
      @NonNull AppCompatImageView bannerIcBg, @NonNull ShapeableImageView bannerImageView,
      @NonNull MaterialTextView bannerSubTitle, @NonNull MaterialTextView bannerTitle) {
    this.rootView = rootView;
    this.bannerActionBtn = bannerActionBtn;
    this.bannerIc = bannerIc;
    this.bannerIcBg = bannerIcBg;
    this.bannerImageView = bannerImageView;
    this.bannerSubTitle = bannerSubTitle;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerWithCtaBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this labeled block
    // leaves id holding the first missing view's ID for the error below.
    missingId:
    {
      id = R.id.banner_action_btn;
      // The generic findViewById casts on assignment, so a view of another class under this ID
      // throws ClassCastException here instead of reaching the null check.
      MaterialButton bannerActionBtn = rootView.findViewById(id);
      if (bannerActionBtn == null) {
        break missingId;
      }

      id = R.id.banner_ic;
      AppCompatImageView bannerIc = rootView.findViewById(id);
      if (bannerIc == null) {
        break missingId;
      }

      id = R.id.banner_ic_bg;
      AppCompatImageView bannerIcBg = rootView.findViewById(id);
      if (bannerIcBg == null) {
        break missingId;
      }

      id = R.id.banner_image_View;
      ShapeableImageView bannerImageView = rootView.findViewById(id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.banner_subTitle;
      MaterialTextView bannerSubTitle = rootView.findViewById(id);
      if (bannerSubTitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      MaterialTextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The root is cast to ConstraintLayout,
      // so a root of any other class throws ClassCastException.
      return new LayoutBannerWithCtaBinding((ConstraintLayout) rootView, bannerActionBtn, bannerIc,
          bannerIcBg, bannerImageView, bannerSubTitle, bannerTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message tells which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBannerWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static LayoutBannerWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using the parent for
    // layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View view = inflater.inflate(R.layout.layout_banner_with_cta, parent, false);
    if (attachToParent) {
            parent.addView(view);
        }
    return bind(view);
  }
}
