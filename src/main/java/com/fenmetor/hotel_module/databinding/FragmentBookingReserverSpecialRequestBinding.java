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
 * Base binding for fragment_booking_reserver_special_request: the views that FragmentBookingReserverSpecialRequestBindingImpl binds, and its variables.
 */
public abstract class FragmentBookingReserverSpecialRequestBinding extends ViewDataBinding {
  protected FragmentBookingReserverSpecialRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBookingReserverSpecialRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBookingReserverSpecialRequestBinding>inflateInternal(inflater, R.layout.fragment_booking_reserver_special_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingReserverSpecialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBookingReserverSpecialRequestBinding>inflateInternal(inflater, R.layout.fragment_booking_reserver_special_request, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookingReserverSpecialRequestBinding bind(@NonNull View view) {
    return (FragmentBookingReserverSpecialRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_booking_reserver_special_request);
  }
}
