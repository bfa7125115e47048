/*
 * Declares the view handles and the view-model slot for the purchases history screen, plus static
 * entry points that inflate its layout or attach to an existing view. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those do the
 * work through ViewDataBinding with R.layout.fragment_flight_purchases_history. A subclass
 * supplies setViewModel, and getViewModel returns whatever it last stored, or null before any
 * call.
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
 * Binding of fragment_flight_purchases_history: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightPurchasesHistoryBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once by the constructor from its arguments of the same
   * name.
   */
  @NonNull
  public final android.widget.ImageView flightPurchasesBackBtn;

  @NonNull
  public final android.widget.FrameLayout fragmentPlaceHolder;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 passengerEditViewPager;

  /**
   * Marked bindable so the subclass can announce changes through BR.viewModel. It is written only
   * by the subclass's setViewModel.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesHistoryViewModel mViewModel;

  /**
   * The view arguments must come in this order; the subclass passes them from bindings slots 1 to
   * 3.
   */
  protected FragmentFlightPurchasesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView flightPurchasesBackBtn,
      android.widget.FrameLayout fragmentPlaceHolder,
      androidx.viewpager2.widget.ViewPager2 passengerEditViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightPurchasesBackBtn = flightPurchasesBackBtn;
    this.fragmentPlaceHolder = fragmentPlaceHolder;
    this.passengerEditViewPager = passengerEditViewPager;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesHistoryViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so callers need no DataBindingComponent of their own.
   */
  @NonNull
  public static FragmentFlightPurchasesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentFlightPurchasesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightPurchasesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns its binding. The parent and the attach flag are passed
    // through unchanged.
    return ViewDataBinding.<FragmentFlightPurchasesHistoryBinding>inflateInternal(inflater, R.layout.fragment_flight_purchases_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightPurchasesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentFlightPurchasesHistoryBinding>inflateInternal(inflater, R.layout.fragment_flight_purchases_history, null, false, component);
  }

  public static FragmentFlightPurchasesHistoryBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one a fragment received, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightPurchasesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentFlightPurchasesHistoryBinding)bind(component, view, R.layout.fragment_flight_purchases_history);
  }
}
