/*
 * Gives typed access to the change-date layout's views: a frame holding the accept control, a
 * calendar and a close image. It also holds one bindable view model. A concrete subclass supplies
 * those views through the protected constructor and implements setViewModel. Instances come from
 * inflate, which builds the layout, or from bind, which wraps a view already inflated. The short
 * overloads add the default binding component.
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
 * Binding of fragment_flight_change_date: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightChangeDateBinding extends ViewDataBinding {
  /**
   * A FrameLayout rather than a button, so clicks and children are set on this holder directly.
   */
  @NonNull
  public final android.widget.FrameLayout changeDateAcceptHolder;

  @NonNull
  public final com.fenmetor.persiancalendar.PersianCalendar flightChangeDateCalendar;

  /**
   * Final and non-null, so code can register a click listener on it without a null check.
   */
  @NonNull
  public final android.widget.ImageView flightChangeDateCloseBtn;

  /**
   * Null until setViewModel in the subclass stores a value; getViewModel hands back that same
   * reference.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateViewModel mViewModel;

  /**
   * The subclass must pass the views in this order; the parameter types differ, so a swap fails at
   * compile time.
   */
  protected FragmentFlightChangeDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout changeDateAcceptHolder,
      com.fenmetor.persiancalendar.PersianCalendar flightChangeDateCalendar,
      android.widget.ImageView flightChangeDateCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDateAcceptHolder = changeDateAcceptHolder;
    this.flightChangeDateCalendar = flightChangeDateCalendar;
    this.flightChangeDateCloseBtn = flightChangeDateCloseBtn;
  }

  /**
   * The subclass stores the value and flags it for the next binding pass.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards the default component, null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentFlightChangeDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is left unattached.
   */
  @NonNull
  public static FragmentFlightChangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads all land here or in the next method. inflateInternal inflates
   * R.layout.fragment_flight_change_date and returns its binding, adding the view to root only if
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightChangeDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightChangeDateBinding>inflateInternal(inflater, R.layout.fragment_flight_change_date, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightChangeDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightChangeDateBinding>inflateInternal(inflater, R.layout.fragment_flight_change_date, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout.
   */
  public static FragmentFlightChangeDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binder which binding class to create, and the cast narrows the result.
   */
  @Deprecated
  public static FragmentFlightChangeDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightChangeDateBinding)bind(component, view, R.layout.fragment_flight_change_date);
  }
}
