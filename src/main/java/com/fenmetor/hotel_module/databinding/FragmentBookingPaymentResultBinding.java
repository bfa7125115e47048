/*
 * Holds the views of fragment_booking_payment_result that code reaches by field, the bindable
 * result view model, and the static inflate and bind entry points for that layout. The object
 * these entry points return keeps the title and repay button in step with the view model. The
 * loyalty layout and home button are left for the screen to handle through these fields.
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
 * Base binding for fragment_booking_payment_result: the views that FragmentBookingPaymentResultBindingImpl binds, and its variables.
 */
public abstract class FragmentBookingPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView paymentResultTitleTv;

  @NonNull
  public final android.widget.LinearLayout hotelLayoutLoyalty;

  @NonNull
  public final android.widget.Button paymentResultRepay;

  @NonNull
  public final android.widget.Button paymentResultHome;

  /**
   * Set through setViewModel in the concrete binding. It stays null until a view model is set,
   * which getViewModel then reports.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel mViewModel;

  /**
   * Views come already found in the inflated tree, in field order. _localFieldCount sizes the
   * observer slots the concrete binding uses.
   */
  protected FragmentBookingPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView paymentResultTitleTv,
      android.widget.LinearLayout hotelLayoutLoyalty,
      android.widget.Button paymentResultRepay,
      android.widget.Button paymentResultHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentResultTitleTv = paymentResultTitleTv;
    this.hotelLayoutLoyalty = hotelLayoutLoyalty;
    this.paymentResultRepay = paymentResultRepay;
    this.paymentResultHome = paymentResultHome;
  }

  /**
   * Abstract, so setting the view model also marks the bound views dirty and requests a rebind.
   * null shows the failure title and removes the repay listener.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the caller adds the view itself; root only lends layout parameters.
   */
  @NonNull
  public static FragmentBookingPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBookingPaymentResultBinding>inflateInternal(inflater, R.layout.fragment_booking_payment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBookingPaymentResultBinding>inflateInternal(inflater, R.layout.fragment_booking_payment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree of this layout that is already inflated, using the default binding
   * component.
   */
  public static FragmentBookingPaymentResultBinding bind(@NonNull View view) {
    return (FragmentBookingPaymentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_booking_payment_result);
  }
}
