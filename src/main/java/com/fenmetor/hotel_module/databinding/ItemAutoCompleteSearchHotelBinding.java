/*
 * Declares the title and subtitle views and the hotelData variable of the hotel suggestion row's
 * binding, plus its static factories. Every factory routes through ViewDataBinding with the
 * default component and R.layout.item_auto_complete_search_hotel, which yields the concrete
 * subclass. That subclass implements setHotelData and fills both TextViews on the next binding
 * pass.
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
 * Base binding for item_auto_complete_search_hotel: the views that ItemAutoCompleteSearchHotelBindingImpl binds, and its variables.
 */
public abstract class ItemAutoCompleteSearchHotelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textSubtitle;

  /**
   * Last value given to setHotelData and null before the first call; its BR.hotelData id is what
   * setVariable and the change notification use.
   */
  @Bindable
  protected com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel mHotelData;

  /**
   * Receives views that the subclass has already located; the fields are final, so they cannot be
   * swapped after construction.
   */
  protected ItemAutoCompleteSearchHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textTitle,
      android.widget.TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  public abstract void setHotelData(@Nullable com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel hotelData);

  @Nullable
  public com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel getHotelData() {
    return mHotelData;
  }

  /**
   * Passing a parent lets the inflater apply its layout params; with attachToRoot false the caller
   * still has to add the view.
   */
  @NonNull
  public static ItemAutoCompleteSearchHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAutoCompleteSearchHotelBinding>inflateInternal(inflater, R.layout.item_auto_complete_search_hotel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoCompleteSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAutoCompleteSearchHotelBinding>inflateInternal(inflater, R.layout.item_auto_complete_search_hotel, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating one; the cast relies on the view coming from
   * item_auto_complete_search_hotel.
   */
  public static ItemAutoCompleteSearchHotelBinding bind(@NonNull View view) {
    return (ItemAutoCompleteSearchHotelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_complete_search_hotel);
  }
}
