/*
 * Declares the four views of the cancellation layout, an email EditText and its error text among
 * them, together with a HotelCancellationViewModel variable. A binding comes from inflate or from
 * bind on an existing root. The caller then hands the model to setViewModel, which the subclass
 * implements to drive the email and error views.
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
 * Base binding for fragment_hotel_cancellation: the views that FragmentHotelCancellationBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelCancellationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hotelCancellationBackBtn;

  @NonNull
  public final android.widget.EditText hotelCancellationEmailEt;

  /**
   * Written only for visibility by the subclass; its text comes from the layout.
   */
  @NonNull
  public final android.widget.TextView hotelCancellationEmailErrorTv;

  @NonNull
  public final android.widget.Button hotelCancellationConfirmBtn;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; two here.
   */
  protected FragmentHotelCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotelCancellationBackBtn,
      android.widget.EditText hotelCancellationEmailEt,
      android.widget.TextView hotelCancellationEmailErrorTv,
      android.widget.Button hotelCancellationConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelCancellationBackBtn = hotelCancellationBackBtn;
    this.hotelCancellationEmailEt = hotelCancellationEmailEt;
    this.hotelCancellationEmailErrorTv = hotelCancellationEmailErrorTv;
    this.hotelCancellationConfirmBtn = hotelCancellationConfirmBtn;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted and
   * hides the error text.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel getViewModel() {
    // Returns the model last set, or null before any.
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentHotelCancellationBinding>inflateInternal(inflater, R.layout.fragment_hotel_cancellation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentHotelCancellationBinding>inflateInternal(inflater, R.layout.fragment_hotel_cancellation, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotelCancellationBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_hotel_cancellation. The result is cast to this
    // type.
    return (FragmentHotelCancellationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_cancellation);
  }
}
