/*
 * Holds the facility row's title TextView and the factories for the binding of
 * R.layout.item_hotel_facility. No variables are declared, so the caller sets the title through
 * itemHotelFacilityTitleTv; inflate and bind route through ViewDataBinding with the default
 * component.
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
 * Base binding for item_hotel_facility: the views that ItemHotelFacilityBindingImpl binds, and its variables.
 */
public abstract class ItemHotelFacilityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemHotelFacilityTitleTv;

  /**
   * Gets the title view from slot 1 of the subclass's mapped array.
   */
  protected ItemHotelFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemHotelFacilityTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHotelFacilityTitleTv = itemHotelFacilityTitleTv;
  }

  @NonNull
  public static ItemHotelFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelFacilityBinding>inflateInternal(inflater, R.layout.item_hotel_facility, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Short form of inflate with no parent and no attachment.
   */
  @NonNull
  public static ItemHotelFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelFacilityBinding>inflateInternal(inflater, R.layout.item_hotel_facility, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_hotel_facility.
   */
  public static ItemHotelFacilityBinding bind(@NonNull View view) {
    return (ItemHotelFacilityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_facility);
  }
}
