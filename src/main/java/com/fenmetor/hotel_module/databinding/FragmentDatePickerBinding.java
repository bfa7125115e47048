/*
 * Declares the date picker's five views, a PersianCalendar among them, and its
 * HotelDatePickerViewModel variable, and provides the inflate and bind entry points. The subclass
 * fills the fields through the protected constructor and reads mViewModel on each binding pass. A
 * caller inflates first and then passes the model to setViewModel.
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
import com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel;

/**
 * Binding of fragment_date_picker, the search's stay dates: the calendar, the chosen check-in and
 * check-out, the accept and close buttons.
 */
public abstract class FragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView checkInDateTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView checkoutDateTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView datePickerAcceptTv;

  /**
   * It and the close button carry no bound expression; the subclass finds both by view id.
   */
  @NonNull
  public final com.fenmetor.persiancalendar.PersianCalendar datePickerCalendar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView datePickerCloseBtn;

  @Bindable
  protected HotelDatePickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; three here.
   */
  protected FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView checkInDateTv,
      androidx.appcompat.widget.AppCompatTextView checkoutDateTv,
      androidx.appcompat.widget.AppCompatTextView datePickerAcceptTv,
      com.fenmetor.persiancalendar.PersianCalendar datePickerCalendar,
      androidx.appcompat.widget.AppCompatImageView datePickerCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInDateTv = checkInDateTv;
    this.checkoutDateTv = checkoutDateTv;
    this.datePickerAcceptTv = datePickerAcceptTv;
    this.datePickerCalendar = datePickerCalendar;
    this.datePickerCloseBtn = datePickerCloseBtn;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable HotelDatePickerViewModel viewModel);

  @Nullable
  public HotelDatePickerViewModel getViewModel() {
    // Returns the model last set, or null before any.
    return mViewModel;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_date_picker. The result is cast to this type.
    return (FragmentDatePickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_date_picker);
  }
}
