/*
 * Collects the seven TextViews of item_hotel_profile as final fields and adds static factories
 * that inflate the layout with its binding or attach a binding to an existing root. Four of the
 * views are labels and three are named as buttons. Every field is set once in the constructor,
 * whose parameters must follow the order in which the concrete binding reads its mapped slots 1 to
 * 7.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Base binding for item_hotel_profile: the views that ItemHotelProfileBindingImpl binds, and its variables.
 */
public abstract class ItemHotelProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemProfileTitleTv;

  @NonNull
  public final android.widget.TextView itemProfileStarsTv;

  @NonNull
  public final android.widget.TextView itemProfileAddressTv;

  @NonNull
  public final android.widget.TextView itemProfilePromotionTv;

  /**
   * Typed as TextView although named as buttons, so only TextView methods are available on these
   * three without a cast.
   */
  @NonNull
  public final android.widget.TextView itemProfileMoreInfoBtn;

  @NonNull
  public final android.widget.TextView itemProfileReviewsBtn;

  @NonNull
  public final android.widget.TextView itemProfileRackBtn;

  /**
   * A wrong argument order would still compile because every parameter is a TextView, so a swap
   * would silently put text in the wrong view.
   */
  protected ItemHotelProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemProfileTitleTv,
      android.widget.TextView itemProfileStarsTv,
      android.widget.TextView itemProfileAddressTv,
      android.widget.TextView itemProfilePromotionTv,
      android.widget.TextView itemProfileMoreInfoBtn,
      android.widget.TextView itemProfileReviewsBtn,
      android.widget.TextView itemProfileRackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProfileTitleTv = itemProfileTitleTv;
    this.itemProfileStarsTv = itemProfileStarsTv;
    this.itemProfileAddressTv = itemProfileAddressTv;
    this.itemProfilePromotionTv = itemProfilePromotionTv;
    this.itemProfileMoreInfoBtn = itemProfileMoreInfoBtn;
    this.itemProfileReviewsBtn = itemProfileReviewsBtn;
    this.itemProfileRackBtn = itemProfileRackBtn;
  }

  @NonNull
  public static ItemHotelProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelProfileBinding>inflateInternal(inflater, R.layout.item_hotel_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelProfileBinding>inflateInternal(inflater, R.layout.item_hotel_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated item_hotel_profile; the result wraps that view's existing
   * children instead of creating new ones.
   */
  public static ItemHotelProfileBinding bind(@NonNull View view) {
    return (ItemHotelProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_profile);
  }
}
