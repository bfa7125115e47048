/*
 * Declares the eleven views of the rooms-and-guests booking layout, among them a RecyclerView, an
 * STProgButton confirm button and two FrameLayouts, together with a HotelBookingViewModel
 * variable. A binding comes from one of the two inflate overloads, or from bind on an existing
 * root. The caller then supplies the model through setViewModel, which the subclass implements,
 * and getViewModel returns whatever was last stored.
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
 * Base binding for fragment_booking_rooms_guests: the views that FragmentBookingRoomsGuestsBindingImpl binds, and its variables.
 */
public abstract class FragmentBookingRoomsGuestsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bookingRoomsBackImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingRoomsBreakfast;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingRoomsCapacity;

  /**
   * Its declared type is the custom STProgButton, so calls beyond those of View depend on that
   * class.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.STProgButton bookingRoomsConfirmBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingRoomsExtraBed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingRoomsInfoLabel;

  @NonNull
  public final android.widget.FrameLayout bookingRoomsOkFrame;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bookingRoomsRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingRoomsTitle;

  @NonNull
  public final android.widget.FrameLayout bookingRoomsToolframe;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View bottomDivider;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel mViewModel;

  /**
   * Parameters are ordered by field name. A subclass must pass the views in exactly this order,
   * because seven of them share the AppCompatTextView type and a swap among those would still
   * compile.
   */
  protected FragmentBookingRoomsGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView bookingRoomsBackImage,
      androidx.appcompat.widget.AppCompatTextView bookingRoomsBreakfast,
      androidx.appcompat.widget.AppCompatTextView bookingRoomsCapacity,
      com.fenmetor.ui.widgets.STProgButton bookingRoomsConfirmBtn,
      androidx.appcompat.widget.AppCompatTextView bookingRoomsExtraBed,
      androidx.appcompat.widget.AppCompatTextView bookingRoomsInfoLabel,
      android.widget.FrameLayout bookingRoomsOkFrame,
      androidx.recyclerview.widget.RecyclerView bookingRoomsRecycler,
      androidx.appcompat.widget.AppCompatTextView bookingRoomsTitle,
      android.widget.FrameLayout bookingRoomsToolframe,
      android.view.View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRoomsBackImage = bookingRoomsBackImage;
    this.bookingRoomsBreakfast = bookingRoomsBreakfast;
    this.bookingRoomsCapacity = bookingRoomsCapacity;
    this.bookingRoomsConfirmBtn = bookingRoomsConfirmBtn;
    this.bookingRoomsExtraBed = bookingRoomsExtraBed;
    this.bookingRoomsInfoLabel = bookingRoomsInfoLabel;
    this.bookingRoomsOkFrame = bookingRoomsOkFrame;
    this.bookingRoomsRecycler = bookingRoomsRecycler;
    this.bookingRoomsTitle = bookingRoomsTitle;
    this.bookingRoomsToolframe = bookingRoomsToolframe;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Implemented by the subclass. The annotation allows null, which clears the model this binding
   * reads.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel getViewModel() {
    // Returns the stored model as is, or null until one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingRoomsGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentBookingRoomsGuestsBinding>inflateInternal(inflater, R.layout.fragment_booking_rooms_guests, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingRoomsGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the same layout with no parent, so the root gets no container layout parameters and
    // is not attached.
    return ViewDataBinding.<FragmentBookingRoomsGuestsBinding>inflateInternal(inflater, R.layout.fragment_booking_rooms_guests, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookingRoomsGuestsBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_booking_rooms_guests. The result is cast to
    // this type.
    return (FragmentBookingRoomsGuestsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_booking_rooms_guests);
  }
}
