/*
 * Gives callers a binding for item_international_hotel_reserve, obtained either by inflating the
 * layout or by wrapping a view already inflated from it. Each path goes through the base class
 * with the layout id and DataBindingUtil's default component, which then creates the concrete
 * binding. No views are exposed as fields, so the root from getRoot is the only handle on the
 * layout.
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
 * Base binding for item_international_hotel_reserve: the views that ItemInternationalHotelReserveBindingImpl binds, and its variables.
 */
public abstract class ItemInternationalHotelReserveBinding extends ViewDataBinding {
  protected ItemInternationalHotelReserveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInternationalHotelReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. Either way, root supplies layout
    // params.
    return ViewDataBinding.<ItemInternationalHotelReserveBinding>inflateInternal(inflater, R.layout.item_international_hotel_reserve, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInternationalHotelReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false.
    return ViewDataBinding.<ItemInternationalHotelReserveBinding>inflateInternal(inflater, R.layout.item_international_hotel_reserve, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInternationalHotelReserveBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from item_international_hotel_reserve.
    return (ItemInternationalHotelReserveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_international_hotel_reserve);
  }
}
