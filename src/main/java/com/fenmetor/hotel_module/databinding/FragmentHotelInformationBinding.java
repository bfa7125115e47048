/*
 * Holds the information layout's back-button TextView, its NestedScrollView and a ViewStubProxy
 * for the map stub, together with two variables, a HotelProfileInfoViewModel and a
 * HotelProfileViewModel. The setters are abstract and supplied by the generated subclass; the
 * getters return what was last set, or null before that. The static methods inflate the layout,
 * with or without a parent, or bind an inflated root.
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
 * Base binding for fragment_hotel_information: the views that FragmentHotelInformationBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hotelInformationBackBtn;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * A proxy stands in for the stub because the stub leaves the hierarchy when inflated; afterwards
   * the proxy gives the inflated view, and its binding if it has one.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy hotelInfoMapViewStub;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel mViewModel;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel mDataViewModel;

  /**
   * The subclass passes zero as _localFieldCount, since neither variable is observed.
   */
  protected FragmentHotelInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotelInformationBackBtn,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.databinding.ViewStubProxy hotelInfoMapViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelInformationBackBtn = hotelInformationBackBtn;
    this.scrollView = scrollView;
    this.hotelInfoMapViewStub = hotelInfoMapViewStub;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDataViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel dataViewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel getDataViewModel() {
    return mDataViewModel;
  }

  @NonNull
  public static FragmentHotelInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelInformationBinding>inflateInternal(inflater, R.layout.fragment_hotel_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters and nothing is attached.
    return ViewDataBinding.<FragmentHotelInformationBinding>inflateInternal(inflater, R.layout.fragment_hotel_information, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotelInformationBinding bind(@NonNull View view) {
    return (FragmentHotelInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_information);
  }
}
