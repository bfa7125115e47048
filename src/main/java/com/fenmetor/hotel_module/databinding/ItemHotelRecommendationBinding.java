/*
 * Types the item_hotel_recommendation layout's binding around three TextView fields, named for a
 * title, stars and a price. The subclass takes them from binding slots 1 to 3 and hands them to
 * the constructor, so they are set once, before any caller sees the binding, and never change.
 * inflate builds a fresh tree and bind wraps an existing one. Callers write the TextViews
 * directly, since the layout binds no variables.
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
 * Base binding for item_hotel_recommendation: the views that ItemHotelRecommendationBindingImpl binds, and its variables.
 */
public abstract class ItemHotelRecommendationBinding extends ViewDataBinding {
  /**
   * This field is filled from slot 1 of the mapped view array.
   */
  @NonNull
  public final android.widget.TextView itemRecommendationTitleTv;

  /**
   * This field is filled from slot 2.
   */
  @NonNull
  public final android.widget.TextView itemRecommendationStarsTv;

  /**
   * This field is filled from slot 3.
   */
  @NonNull
  public final android.widget.TextView itemRecommendationPriceTv;

  /**
   * The views arrive in slot order. The fields are final, so this constructor is the only place
   * that can set them.
   */
  protected ItemHotelRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemRecommendationTitleTv,
      android.widget.TextView itemRecommendationStarsTv,
      android.widget.TextView itemRecommendationPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecommendationTitleTv = itemRecommendationTitleTv;
    this.itemRecommendationStarsTv = itemRecommendationStarsTv;
    this.itemRecommendationPriceTv = itemRecommendationPriceTv;
  }

  @NonNull
  public static ItemHotelRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because there would be nothing to attach
    // to.
    return ViewDataBinding.<ItemHotelRecommendationBinding>inflateInternal(inflater, R.layout.item_hotel_recommendation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // This form is the same as inflate(inflater, null, false): the returned tree has no parent
    // layout params.
    return ViewDataBinding.<ItemHotelRecommendationBinding>inflateInternal(inflater, R.layout.item_hotel_recommendation, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelRecommendationBinding bind(@NonNull View view) {
    // This returns the binding for a tree already inflated from item_hotel_recommendation. The
    // cast is only valid on that layout's root.
    return (ItemHotelRecommendationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_recommendation);
  }
}
