/*
 * Holds the passenger selector layout's five views as final fields plus two layout variables, a
 * PassengerSelectorViewModel and a shared FlightMainActivityViewModel. Every inflate and bind
 * overload ends in a ViewDataBinding inflateInternal or bind call for fragment_passenger_selector,
 * the shorter ones supplying DataBindingUtil's default component. Both setters are abstract, so a
 * subclass decides how a new view model leads to a rebind; the getters return the stored field,
 * null until a setter stores one.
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
 * Binding of fragment_passenger_selector: its views by id, and the variables its layout reads.
 */
public abstract class FragmentPassengerSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView passengerSelectorBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView passengerSelectorTitle;

  @NonNull
  public final com.fenmetor.ui.widgets.STProgButton passengersInfoConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView passengersRecycler;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel mViewModel;

  @Bindable
  protected com.fenmetor.flight_module.FlightMainActivityViewModel mSharedViewModel;

  /**
   * Each of the five views has its own type, so a misordered argument fails to compile;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentPassengerSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      androidx.appcompat.widget.AppCompatImageView passengerSelectorBack,
      androidx.appcompat.widget.AppCompatTextView passengerSelectorTitle,
      com.fenmetor.ui.widgets.STProgButton passengersInfoConfirm,
      androidx.recyclerview.widget.RecyclerView passengersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.passengerSelectorBack = passengerSelectorBack;
    this.passengerSelectorTitle = passengerSelectorTitle;
    this.passengersInfoConfirm = passengersInfoConfirm;
    this.passengersRecycler = passengersRecycler;
  }

  /**
   * getViewModel returns what an implementation stores here; this class never writes mViewModel
   * itself.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable com.fenmetor.flight_module.FlightMainActivityViewModel sharedViewModel);

  @Nullable
  public com.fenmetor.flight_module.FlightMainActivityViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * attachToRoot true adds the inflated views to root; false still uses root's layout params when
   * root is not null.
   */
  @NonNull
  public static FragmentPassengerSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassengerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout's root takes no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassengerSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_passenger_selector and returns its binding; component is passed through as
    // given.
    return ViewDataBinding.<FragmentPassengerSelectorBinding>inflateInternal(inflater, R.layout.fragment_passenger_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPassengerSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengerSelectorBinding>inflateInternal(inflater, R.layout.fragment_passenger_selector, null, false, component);
  }

  public static FragmentPassengerSelectorBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_passenger_selector; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengerSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout is of this type.
    return (FragmentPassengerSelectorBinding)bind(component, view, R.layout.fragment_passenger_selector);
  }
}
