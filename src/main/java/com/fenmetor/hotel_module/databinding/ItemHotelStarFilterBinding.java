/*
 * Lets callers get a binding for the item_hotel_star_filter layout, either by inflating it or by
 * wrapping a view already inflated from it. Every entry point passes DataBindingUtil's default
 * component, so a component set globally there also reaches this binding. It declares no view
 * fields, so callers can reach the layout only through getRoot.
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
 * Base binding for item_hotel_star_filter: the views that ItemHotelStarFilterBindingImpl binds, and its variables.
 */
public abstract class ItemHotelStarFilterBinding extends ViewDataBinding {
  protected ItemHotelStarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotelStarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemHotelStarFilterBinding>inflateInternal(inflater, R.layout.item_hotel_star_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelStarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelStarFilterBinding>inflateInternal(inflater, R.layout.item_hotel_star_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelStarFilterBinding bind(@NonNull View view) {
    // The cast holds only when view was inflated from item_hotel_star_filter.
    return (ItemHotelStarFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_star_filter);
  }
}
