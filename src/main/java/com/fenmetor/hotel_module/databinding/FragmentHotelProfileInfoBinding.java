/*
 * Holds the hotel info layout's views (back button, scroll view, three "more" texts, the
 * facilities list and a stub for the map) and two variables, a HotelProfileInfoViewModel and a
 * HotelProfileViewModel. The concrete subclass stores both variables without binding them, so the
 * views are used through these fields. A binding is created through the static inflate methods, or
 * through bind with the fragment_hotel_profile_info resource id.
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
 * Base binding for fragment_hotel_profile_info: the views that FragmentHotelProfileInfoBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hotelProfileInfoBackBtn;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView aboutHotelMoreTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotelFacilitiesRcv;

  @NonNull
  public final android.widget.TextView facilitiesMoreTv;

  @NonNull
  public final android.widget.TextView hotelRulesMoreTv;

  /**
   * Wraps a ViewStub rather than a view: getRoot and getBinding on the proxy return null until the
   * stub has been inflated, so code must check isInflated before reaching the map's views.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy hotelMapViewStub;

  /**
   * Set by the subclass's setViewModel and read back unchanged through getViewModel.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel mViewModel;

  /**
   * A second, separate variable of the profile view model type, set through setDataViewModel and
   * read through getDataViewModel; null is allowed for both variables.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel mDataViewModel;

  /**
   * The view parameters follow slots 1 to 7 of the subclass's bindings array, the last being the
   * proxy built around the stub.
   */
  protected FragmentHotelProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotelProfileInfoBackBtn,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView aboutHotelMoreTv,
      androidx.recyclerview.widget.RecyclerView hotelFacilitiesRcv,
      android.widget.TextView facilitiesMoreTv,
      android.widget.TextView hotelRulesMoreTv,
      androidx.databinding.ViewStubProxy hotelMapViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelProfileInfoBackBtn = hotelProfileInfoBackBtn;
    this.scrollView = scrollView;
    this.aboutHotelMoreTv = aboutHotelMoreTv;
    this.hotelFacilitiesRcv = hotelFacilitiesRcv;
    this.facilitiesMoreTv = facilitiesMoreTv;
    this.hotelRulesMoreTv = hotelRulesMoreTv;
    this.hotelMapViewStub = hotelMapViewStub;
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
  public static FragmentHotelProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_hotel_profile_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_hotel_profile_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view from the info layout; the result is cast to this type.
   */
  public static FragmentHotelProfileInfoBinding bind(@NonNull View view) {
    return (FragmentHotelProfileInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_profile_info);
  }
}
