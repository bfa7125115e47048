/*
 * Typed binding for fragmenet_hotel_facilities. It exposes four views as fields and two bindable
 * view models, a HotelProfileViewModel and a HotelFacilitiesViewModel, for the layout's
 * expressions to read. The constructor only stores the views a subclass hands it. The abstract
 * setters leave it to that subclass to store and announce a new view model, while the getters just
 * return the stored fields. Inflating and binding go through the base class with the default
 * DataBindingUtil component.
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
 * Base binding for fragmenet_hotel_facilities: the views that FragmenetHotelFacilitiesBindingImpl binds, and its variables.
 */
public abstract class FragmenetHotelFacilitiesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView facilitiesRcv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView hotelFacilitiesBackBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hotelFacilitiesToolbarTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hotelWriteReviewTv;

  /**
   * Stays null until setDataViewModel is called; the getter returns it as is.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel mDataViewModel;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesViewModel mViewModel;

  /**
   * A subclass passes the views found in the layout in this parameter order, and each is stored
   * unchanged.
   */
  protected FragmenetHotelFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView facilitiesRcv,
      androidx.appcompat.widget.AppCompatImageView hotelFacilitiesBackBtn,
      androidx.appcompat.widget.AppCompatTextView hotelFacilitiesToolbarTitleTv,
      androidx.appcompat.widget.AppCompatTextView hotelWriteReviewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilitiesRcv = facilitiesRcv;
    this.hotelFacilitiesBackBtn = hotelFacilitiesBackBtn;
    this.hotelFacilitiesToolbarTitleTv = hotelFacilitiesToolbarTitleTv;
    this.hotelWriteReviewTv = hotelWriteReviewTv;
  }

  public abstract void setDataViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel dataViewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel getDataViewModel() {
    return mDataViewModel;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmenetHotelFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from root.
    return ViewDataBinding.<FragmenetHotelFacilitiesBinding>inflateInternal(inflater, R.layout.fragmenet_hotel_facilities, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmenetHotelFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmenetHotelFacilitiesBinding>inflateInternal(inflater, R.layout.fragmenet_hotel_facilities, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmenetHotelFacilitiesBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout; the result is cast to this type.
    return (FragmenetHotelFacilitiesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragmenet_hotel_facilities);
  }
}
