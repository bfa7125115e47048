/*
 * Gives typed access to the three views of the calendar layout and holds its one view-model
 * variable. A concrete subclass hands the views to the protected constructor and implements
 * setViewModel. Callers get an instance in one of two ways: the inflate overloads build the
 * layout, while bind wraps a view that is already inflated. The shorter overloads of each pass the
 * default binding component on to the longer ones.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;

/**
 * Binding of fragment_flight_calendar: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightCalendarBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor and final, so the field keeps the same view for the
   * binding's whole life.
   */
  @NonNull
  public final com.fenmetor.persiancalendar.PersianCalendar datePickerCalendar;

  @NonNull
  public final android.widget.Button fragmentCalendarAcceptBtn;

  @NonNull
  public final android.widget.ImageView fragmentCalendarCloseBtn;

  /**
   * Stays null until the subclass stores a value in setViewModel; getViewModel returns the stored
   * reference as is.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the layout listens to. The
   * subclass passes each view already cast, in exactly this parameter order.
   */
  protected FragmentFlightCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenmetor.persiancalendar.PersianCalendar datePickerCalendar,
      android.widget.Button fragmentCalendarAcceptBtn,
      android.widget.ImageView fragmentCalendarCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerCalendar = datePickerCalendar;
    this.fragmentCalendarAcceptBtn = fragmentCalendarAcceptBtn;
    this.fragmentCalendarCloseBtn = fragmentCalendarCloseBtn;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which is null unless one was set on DataBindingUtil.
   */
  @NonNull
  public static FragmentFlightCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root is attached nowhere.
   */
  @NonNull
  public static FragmentFlightCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the next method. inflateInternal inflates
   * R.layout.fragment_flight_calendar and returns the binding for it. The view is added to root
   * only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightCalendarBinding>inflateInternal(inflater, R.layout.fragment_flight_calendar, root, attachToRoot, component);
  }

  /**
   * Fixes root to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightCalendarBinding>inflateInternal(inflater, R.layout.fragment_flight_calendar, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static FragmentFlightCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binder which binding to build for the view, and the result is cast
   * back to this type.
   */
  @Deprecated
  public static FragmentFlightCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightCalendarBinding)bind(component, view, R.layout.fragment_flight_calendar);
  }
}
