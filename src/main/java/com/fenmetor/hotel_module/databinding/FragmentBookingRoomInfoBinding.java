/*
 * Declares the six views of the booked-room summary and the HotelBookingViewModel variable, plus
 * the inflate and bind entry points for fragment_booking_room_info. A caller gets a binding, then
 * hands it a model through setViewModel. The implementing subclass reads mViewModel when it binds
 * and writes the texts from it.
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
 * Base binding for fragment_booking_room_info: the views that FragmentBookingRoomInfoBindingImpl binds, and its variables.
 */
public abstract class FragmentBookingRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bookedRoomBackImage;

  @NonNull
  public final android.widget.TextView bookedRoomHotelTitleTv;

  @NonNull
  public final android.widget.TextView bookedRoomDateTv;

  @NonNull
  public final android.widget.TextView bookedRoomNightsTv;

  @NonNull
  public final android.widget.TextView bookedRoomFinalPriceTv;

  @NonNull
  public final android.widget.Button bookedRoomConfirmBtn;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; four for this layout.
   */
  protected FragmentBookingRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bookedRoomBackImage,
      android.widget.TextView bookedRoomHotelTitleTv,
      android.widget.TextView bookedRoomDateTv,
      android.widget.TextView bookedRoomNightsTv,
      android.widget.TextView bookedRoomFinalPriceTv,
      android.widget.Button bookedRoomConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedRoomBackImage = bookedRoomBackImage;
    this.bookedRoomHotelTitleTv = bookedRoomHotelTitleTv;
    this.bookedRoomDateTv = bookedRoomDateTv;
    this.bookedRoomNightsTv = bookedRoomNightsTv;
    this.bookedRoomFinalPriceTv = bookedRoomFinalPriceTv;
    this.bookedRoomConfirmBtn = bookedRoomConfirmBtn;
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind. Null is accepted and
   * leaves all four summary texts empty on the next pass.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel getViewModel() {
    // Returns the model last passed to setViewModel, or null before any.
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingRoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentBookingRoomInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_room_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentBookingRoomInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_room_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookingRoomInfoBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_booking_room_info. The result is cast to this
    // type.
    return (FragmentBookingRoomInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_booking_room_info);
  }
}
