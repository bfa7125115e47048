/*
 * Binding base type for the booking host layout that exposes its progress bar and a
 * BookingHostViewModel variable. Its static inflate and bind methods create or attach the concrete
 * binding through the data binding runtime. The shorter overloads forward to the deprecated ones,
 * passing DataBindingUtil's default component. setViewModel and change tracking are left to the
 * implementation.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.booking.BookingHostViewModel;

public abstract class FragmentBookingHostBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bookingProgress;

  /**
   * Written by the implementation's setViewModel and read back by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected BookingHostViewModel mViewModel;

  protected FragmentBookingHostBinding(Object _bindingComponent, View _root,
      ProgressBar bookingProgress) {
    // The third argument is the count of observable fields this binding listens to; here that is
    // one, the view model's progress LiveData.
    super(_bindingComponent, _root, 1);
    this.bookingProgress = bookingProgress;
  }

  public abstract void setViewModel(@Nullable BookingHostViewModel viewModel);

  @Nullable
  public BookingHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingHostBinding>inflateInternal(inflater, R.layout.fragment_booking_host, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBookingHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so its XML layout params are not applied until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentBookingHostBinding>inflateInternal(inflater, R.layout.fragment_booking_host, null, false, component);
  }

  @NonNull
  public static FragmentBookingHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingHostBinding)bind(component, view, R.layout.fragment_booking_host);
  }
}
