/*
 * Exposes the date and nights TextViews of item_hotel_profile_calendar, along with static
 * factories that inflate the layout with a binding or bind an existing root, each through the
 * default binding component.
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
 * Base binding for item_hotel_profile_calendar: the views that ItemHotelProfileCalendarBindingImpl binds, and its variables.
 */
public abstract class ItemHotelProfileCalendarBinding extends ViewDataBinding {
  /**
   * Set from mapped slot 1; slot 2 supplies the nights view below.
   */
  @NonNull
  public final android.widget.TextView itemCalendarDateTv;

  @NonNull
  public final android.widget.TextView itemCalendarNightsTv;

  /**
   * Both parameters are TextViews, so swapping them would compile and then show the dates in the
   * nights view.
   */
  protected ItemHotelProfileCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemCalendarDateTv,
      android.widget.TextView itemCalendarNightsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCalendarDateTv = itemCalendarDateTv;
    this.itemCalendarNightsTv = itemCalendarNightsTv;
  }

  /**
   * Passes root even when attachToRoot is false, so the parent's layout params still apply to the
   * inflated root.
   */
  @NonNull
  public static ItemHotelProfileCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelProfileCalendarBinding>inflateInternal(inflater, R.layout.item_hotel_profile_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelProfileCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelProfileCalendarBinding>inflateInternal(inflater, R.layout.item_hotel_profile_calendar, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view whose layout is item_hotel_profile_calendar.
   */
  public static ItemHotelProfileCalendarBinding bind(@NonNull View view) {
    return (ItemHotelProfileCalendarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_profile_calendar);
  }
}
