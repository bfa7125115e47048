/*
 * Wraps a shimmer placeholder card layout: a CardConstraintLayout root with eleven child views,
 * all kept as plain View because bind casts none of them. inflate builds the layout without
 * attaching and then calls bind, which looks up each child by id in a fixed order inside one
 * labeled block. The first lookup that returns null ends the block, and the id held at that moment
 * is turned into a resource name for the thrown NullPointerException. The binding is built only
 * when every child is found, so bind never returns an instance with a null field.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;
import cab.tallano.superapp.R;

public final class SuperAppItemHomeDynamicCardShimmerBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  /**
   * Every child field is typed View rather than a widget subclass, so code that needs text or
   * image methods must cast.
   */
  @NonNull
  public final View ivBannerIcon;

  @NonNull
  public final View ivBannerImage;

  @NonNull
  public final View tvBannerRateAmount;

  @NonNull
  public final View tvBannerSubtitle;

  @NonNull
  public final View tvBannerTitle;

  @NonNull
  public final View tvBottomLeftText;

  @NonNull
  public final View tvBottomRightText;

  @NonNull
  public final View tvTopLeftText;

  @NonNull
  public final View tvTopRightText;

  @NonNull
  public final View tvTopRightTextIcon;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Arguments follow the same order as the lookups in bind; swapping two View parameters still
   * compiles but binds the wrong views.
   */
  public SuperAppItemHomeDynamicCardShimmerBinding(@NonNull CardConstraintLayout rootView,
      @NonNull View ivBannerIcon, @NonNull View ivBannerImage, @NonNull View tvBannerRateAmount,
      @NonNull View tvBannerSubtitle, @NonNull View tvBannerTitle, @NonNull View tvBottomLeftText,
      @NonNull View tvBottomRightText, @NonNull View tvTopLeftText, @NonNull View tvTopRightText,
      @NonNull View tvTopRightTextIcon, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivBannerIcon = ivBannerIcon;
    this.ivBannerImage = ivBannerImage;
    this.tvBannerRateAmount = tvBannerRateAmount;
    this.tvBannerSubtitle = tvBannerSubtitle;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBottomLeftText = tvBottomLeftText;
    this.tvBottomRightText = tvBottomRightText;
    this.tvTopLeftText = tvTopLeftText;
    this.tvTopRightText = tvTopRightText;
    this.tvTopRightTextIcon = tvTopRightTextIcon;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomeDynamicCardShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeDynamicCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent supplies only layout parameters;
    // attaching happens below when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_home_dynamic_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeDynamicCardShimmerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so if several ids are absent only the first one reached is
    // reported; a layout lacking both iv_banner_image and tv_banner_title names iv_banner_image.
    missingId: {
      id = R.id.iv_banner_icon;
      // There is no cast here, so a view of any type with this id is accepted.
      View ivBannerIcon = rootView.findViewById(id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      id = R.id.iv_banner_image;
      View ivBannerImage = rootView.findViewById(id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.tv_banner_rate_amount;
      View tvBannerRateAmount = rootView.findViewById(id);
      if (tvBannerRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_banner_subtitle;
      View tvBannerSubtitle = rootView.findViewById(id);
      if (tvBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      View tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_text;
      View tvBottomLeftText = rootView.findViewById(id);
      if (tvBottomLeftText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_text;
      View tvBottomRightText = rootView.findViewById(id);
      if (tvBottomRightText == null) {
        break missingId;
      }

      id = R.id.tv_top_left_text;
      View tvTopLeftText = rootView.findViewById(id);
      if (tvTopLeftText == null) {
        break missingId;
      }

      id = R.id.tv_top_right_text;
      View tvTopRightText = rootView.findViewById(id);
      if (tvTopRightText == null) {
        break missingId;
      }

      id = R.id.tv_top_right_text_icon;
      View tvTopRightTextIcon = rootView.findViewById(id);
      if (tvTopRightTextIcon == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Only the root is cast; it must be a CardConstraintLayout or a ClassCastException is
      // thrown.
      return new SuperAppItemHomeDynamicCardShimmerBinding((CardConstraintLayout) rootView,
          ivBannerIcon, ivBannerImage, tvBannerRateAmount, tvBannerSubtitle, tvBannerTitle,
          tvBottomLeftText, tvBottomRightText, tvTopLeftText, tvTopRightText, tvTopRightTextIcon,
          viewBottomDivider);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
