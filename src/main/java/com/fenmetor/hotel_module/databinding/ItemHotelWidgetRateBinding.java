/*
 * Provides inflation and binding entry points for the item_hotel_widget_rate layout, all using
 * DataBindingUtil's default component. The layout exposes no view fields, so a caller gets only
 * the root through getRoot. Both inflate overloads and bind resolve the concrete binding from the
 * layout id.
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
 * Base binding for item_hotel_widget_rate: the views that ItemHotelWidgetRateBindingImpl binds, and its variables.
 */
public abstract class ItemHotelWidgetRateBinding extends ViewDataBinding {
  protected ItemHotelWidgetRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotelWidgetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the view out of root, which then only supplies layout params.
    return ViewDataBinding.<ItemHotelWidgetRateBinding>inflateInternal(inflater, R.layout.item_hotel_widget_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelWidgetRateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params have nothing to resolve against until it is
    // added somewhere.
    return ViewDataBinding.<ItemHotelWidgetRateBinding>inflateInternal(inflater, R.layout.item_hotel_widget_rate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelWidgetRateBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from item_hotel_widget_rate.
    return (ItemHotelWidgetRateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_widget_rate);
  }
}
