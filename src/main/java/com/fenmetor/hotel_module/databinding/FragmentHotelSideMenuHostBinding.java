/*
 * Binding base type for the hotel side menu host layout, which declares no variables and no bound
 * views beyond its root. Its static inflate and bind methods create or attach the concrete binding
 * through the data binding runtime. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

public abstract class FragmentHotelSideMenuHostBinding extends ViewDataBinding {

  protected FragmentHotelSideMenuHostBinding(Object _bindingComponent, View _root) {
    // Zero observable fields, since nothing in this layout is tied to observable data.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static FragmentHotelSideMenuHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelSideMenuHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelSideMenuHostBinding>inflateInternal(inflater, R.layout.fragment_hotel_side_menu_host, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHotelSideMenuHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelSideMenuHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its XML layout params are not
    // applied until the caller adds it.
    return ViewDataBinding.<FragmentHotelSideMenuHostBinding>inflateInternal(inflater, R.layout.fragment_hotel_side_menu_host, null, false, component);
  }

  @NonNull
  public static FragmentHotelSideMenuHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelSideMenuHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the runtime's bind returns the general binding type for this
    // layout id.
    return (FragmentHotelSideMenuHostBinding)bind(component, view, R.layout.fragment_hotel_side_menu_host);
  }
}
