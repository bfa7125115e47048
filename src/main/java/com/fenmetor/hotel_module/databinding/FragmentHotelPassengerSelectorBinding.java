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
 * Base binding for fragment_hotel_passenger_selector: the views that FragmentHotelPassengerSelectorBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelPassengerSelectorBinding extends ViewDataBinding {
  protected FragmentHotelPassengerSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHotelPassengerSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelPassengerSelectorBinding>inflateInternal(inflater, R.layout.fragment_hotel_passenger_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelPassengerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelPassengerSelectorBinding>inflateInternal(inflater, R.layout.fragment_hotel_passenger_selector, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotelPassengerSelectorBinding bind(@NonNull View view) {
    return (FragmentHotelPassengerSelectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_passenger_selector);
  }
}
