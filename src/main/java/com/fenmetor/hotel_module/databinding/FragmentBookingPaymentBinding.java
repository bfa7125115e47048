/*
 * Holds the views of fragment_booking_payment that code reaches by field, the bindable payment
 * view model, and the static ways to get a binding for that layout. The inflate overloads build
 * the view tree and the binding together, while bind wraps a view tree that already exists. The
 * object returned keeps the views in step with whatever view model is set on it.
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
 * Base binding for fragment_booking_payment: the views that FragmentBookingPaymentBindingImpl binds, and its variables.
 */
public abstract class FragmentBookingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hotelPaymentBackImage;

  @NonNull
  public final android.widget.TextView hotelPaymentHotelTitleTv;

  @NonNull
  public final android.widget.TextView hotelPaymentDateTv;

  @NonNull
  public final android.widget.TextView hotelPaymentFinalPriceTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentTypeRecycler;

  @NonNull
  public final android.widget.Button hotelPaymentPayBtn;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel mPaymentViewModel;

  /**
   * Receives views already found in the inflated tree, in the same order as the fields.
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected FragmentBookingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotelPaymentBackImage,
      android.widget.TextView hotelPaymentHotelTitleTv,
      android.widget.TextView hotelPaymentDateTv,
      android.widget.TextView hotelPaymentFinalPriceTv,
      androidx.recyclerview.widget.RecyclerView paymentTypeRecycler,
      android.widget.Button hotelPaymentPayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelPaymentBackImage = hotelPaymentBackImage;
    this.hotelPaymentHotelTitleTv = hotelPaymentHotelTitleTv;
    this.hotelPaymentDateTv = hotelPaymentDateTv;
    this.hotelPaymentFinalPriceTv = hotelPaymentFinalPriceTv;
    this.paymentTypeRecycler = paymentTypeRecycler;
    this.hotelPaymentPayBtn = hotelPaymentPayBtn;
  }

  /**
   * Abstract, so the concrete binding can mark its views dirty and schedule a rebind along with
   * storing the value. Passing null clears the bound texts and removes the pay button's listener.
   */
  public abstract void setPaymentViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel paymentViewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  /**
   * Pass attachToRoot false when a fragment or container adds the view itself; root still supplies
   * the layout parameters.
   */
  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBookingPaymentBinding>inflateInternal(inflater, R.layout.fragment_booking_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false, so the view gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBookingPaymentBinding>inflateInternal(inflater, R.layout.fragment_booking_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component, as both inflate overloads do.
   */
  public static FragmentBookingPaymentBinding bind(@NonNull View view) {
    return (FragmentBookingPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_booking_payment);
  }
}
