/*
 * Declares the reserve detail layout's ten typed views and its bindable
 * HotelReserveDetailViewModel. Its inflate and bind entry points go through ViewDataBinding with
 * the default binding component. FragmentReserveDetailBindingImpl fills the six text views from
 * the view model's LiveData. The back text, the loyalty layout and the two download buttons are
 * not written by the binding.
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
 * Base binding for fragment_reserve_detail: the views that FragmentReserveDetailBindingImpl binds, and its variables.
 */
public abstract class FragmentReserveDetailBinding extends ViewDataBinding {
  /**
   * Typed as a TextView; FragmentReserveDetailBindingImpl only clears its tag and never sets its
   * text.
   */
  @NonNull
  public final android.widget.TextView reserveHotelDetailBackBtn;

  @NonNull
  public final android.widget.TextView reserveDetailHotelTitleTv;

  @NonNull
  public final android.widget.TextView reserveDetailBookIdTv;

  @NonNull
  public final android.widget.TextView reserveDetailDateTv;

  @NonNull
  public final android.widget.TextView reserveDetailRoomInfoTv;

  @NonNull
  public final android.widget.TextView reserveDetailRoomsCountTv;

  @NonNull
  public final android.widget.TextView reserveDetailFinalPriceTv;

  /**
   * Not bound: FragmentReserveDetailBindingImpl only clears its tag.
   */
  @NonNull
  public final android.widget.LinearLayout hotelLayoutLoyalty;

  /**
   * Neither download button is bound; the implementation only clears their tags.
   */
  @NonNull
  public final android.widget.Button reserveDetailDownloadVoucher;

  @NonNull
  public final android.widget.Button reserveDetailDownloadInvoice;

  /**
   * Read once per pass by the subclass's executeBindings; a null view model leaves all six texts
   * empty.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel mDetailViewModel;

  /**
   * The views must come in this order, which matches slots 1 to 10 of the subclass's bindings
   * array; the subclass passes a local field count of 6.
   */
  protected FragmentReserveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView reserveHotelDetailBackBtn,
      android.widget.TextView reserveDetailHotelTitleTv,
      android.widget.TextView reserveDetailBookIdTv,
      android.widget.TextView reserveDetailDateTv,
      android.widget.TextView reserveDetailRoomInfoTv,
      android.widget.TextView reserveDetailRoomsCountTv,
      android.widget.TextView reserveDetailFinalPriceTv,
      android.widget.LinearLayout hotelLayoutLoyalty,
      android.widget.Button reserveDetailDownloadVoucher,
      android.widget.Button reserveDetailDownloadInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reserveHotelDetailBackBtn = reserveHotelDetailBackBtn;
    this.reserveDetailHotelTitleTv = reserveDetailHotelTitleTv;
    this.reserveDetailBookIdTv = reserveDetailBookIdTv;
    this.reserveDetailDateTv = reserveDetailDateTv;
    this.reserveDetailRoomInfoTv = reserveDetailRoomInfoTv;
    this.reserveDetailRoomsCountTv = reserveDetailRoomsCountTv;
    this.reserveDetailFinalPriceTv = reserveDetailFinalPriceTv;
    this.hotelLayoutLoyalty = hotelLayoutLoyalty;
    this.reserveDetailDownloadVoucher = reserveDetailDownloadVoucher;
    this.reserveDetailDownloadInvoice = reserveDetailDownloadInvoice;
  }

  public abstract void setDetailViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel detailViewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  @NonNull
  public static FragmentReserveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentReserveDetailBinding>inflateInternal(inflater, R.layout.fragment_reserve_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReserveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<FragmentReserveDetailBinding>inflateInternal(inflater, R.layout.fragment_reserve_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReserveDetailBinding bind(@NonNull View view) {
    return (FragmentReserveDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reserve_detail);
  }
}
