/*
 * Exposes the one title TextView of the item_hotel_info_facility layout and offers static
 * factories that either inflate the layout with its binding or attach a binding to a view already
 * inflated, each through the default binding component.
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
 * Base binding for item_hotel_info_facility: the views that ItemHotelInfoFacilityBindingImpl binds, and its variables.
 */
public abstract class ItemHotelInfoFacilityBinding extends ViewDataBinding {
  /**
   * Final and never null once built; the concrete binding passes in the view it found at mapped
   * slot 1.
   */
  @NonNull
  public final android.widget.TextView itemFacilityTitleTv;

  protected ItemHotelInfoFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemFacilityTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFacilityTitleTv = itemFacilityTitleTv;
  }

  @NonNull
  public static ItemHotelInfoFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelInfoFacilityBinding>inflateInternal(inflater, R.layout.item_hotel_info_facility, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, so the caller sizes the root and adds it to a layout
   * itself.
   */
  @NonNull
  public static ItemHotelInfoFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelInfoFacilityBinding>inflateInternal(inflater, R.layout.item_hotel_info_facility, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_hotel_info_facility tree for the lookup to yield this
   * type.
   */
  public static ItemHotelInfoFacilityBinding bind(@NonNull View view) {
    return (ItemHotelInfoFacilityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_info_facility);
  }
}
