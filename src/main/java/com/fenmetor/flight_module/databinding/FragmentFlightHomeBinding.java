/*
 * Gives typed access to fifteen views of the flight home layout and holds two bindable view
 * models, one for search values and one for the home screen. A concrete subclass receives each
 * view through the protected constructor and implements both setters; the getters return the
 * protected fields. Instances come from the inflate overloads, which build the layout, or from
 * bind on an existing view. The shorter overloads forward the default binding component.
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
 * Binding of fragment_flight_home: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightHomeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View bottomDivider;

  /**
   * The back, banner and menu views share the AppCompatImageView type, so only the field name
   * tells them apart.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightHomeBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightHomeBanner;

  /**
   * This and flightHomePassengerSelector share the STChosenView type, yet each is a separate view
   * of the layout.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.STChosenView flightHomeDateSelector;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightHomeMenu;

  /**
   * The one-way and two-way buttons are AppCompatRadioButton instances, while flightHomeWayRadio
   * is the RadioGroup.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton flightHomeOneWayRadio;

  @NonNull
  public final com.fenmetor.ui.widgets.STOriginDestination flightHomeOrgDest;

  @NonNull
  public final com.fenmetor.ui.widgets.STChosenView flightHomePassengerSelector;

  /**
   * Final and non-null like every view field here, so a listener can be set without a null check.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.STProgButton flightHomeSearchBtn;

  @NonNull
  public final com.fenmetor.ui.widgets.switcher.STSwitcher flightHomeStSwitcher;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightHomeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton flightHomeTwoWayRadio;

  @NonNull
  public final android.widget.RadioGroup flightHomeWayRadio;

  /**
   * flightHomeTitle and this field are both AppCompatTextView, so a swap between them would
   * compile.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightVouchers;

  /**
   * The ScrollView; the same instance is kept for as long as the binding lives.
   */
  @NonNull
  public final android.widget.ScrollView scrollableLayout;

  /**
   * Null until the subclass stores a value through setSearchValuesViewModel.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel mSearchValuesViewModel;

  /**
   * Null until setHomeViewModel stores a value; getHomeViewModel returns the last one stored,
   * without copying it.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel mHomeViewModel;

  /**
   * Parameters are ordered by field name. The subclass must pass the views in exactly this order,
   * because several share a type and a swap among them would still compile.
   */
  protected FragmentFlightHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomDivider,
      androidx.appcompat.widget.AppCompatImageView flightHomeBack,
      androidx.appcompat.widget.AppCompatImageView flightHomeBanner,
      com.fenmetor.ui.widgets.STChosenView flightHomeDateSelector,
      androidx.appcompat.widget.AppCompatImageView flightHomeMenu,
      androidx.appcompat.widget.AppCompatRadioButton flightHomeOneWayRadio,
      com.fenmetor.ui.widgets.STOriginDestination flightHomeOrgDest,
      com.fenmetor.ui.widgets.STChosenView flightHomePassengerSelector,
      com.fenmetor.ui.widgets.STProgButton flightHomeSearchBtn,
      com.fenmetor.ui.widgets.switcher.STSwitcher flightHomeStSwitcher,
      androidx.appcompat.widget.AppCompatTextView flightHomeTitle,
      androidx.appcompat.widget.AppCompatRadioButton flightHomeTwoWayRadio,
      android.widget.RadioGroup flightHomeWayRadio,
      androidx.appcompat.widget.AppCompatTextView flightVouchers,
      android.widget.ScrollView scrollableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.flightHomeBack = flightHomeBack;
    this.flightHomeBanner = flightHomeBanner;
    this.flightHomeDateSelector = flightHomeDateSelector;
    this.flightHomeMenu = flightHomeMenu;
    this.flightHomeOneWayRadio = flightHomeOneWayRadio;
    this.flightHomeOrgDest = flightHomeOrgDest;
    this.flightHomePassengerSelector = flightHomePassengerSelector;
    this.flightHomeSearchBtn = flightHomeSearchBtn;
    this.flightHomeStSwitcher = flightHomeStSwitcher;
    this.flightHomeTitle = flightHomeTitle;
    this.flightHomeTwoWayRadio = flightHomeTwoWayRadio;
    this.flightHomeWayRadio = flightHomeWayRadio;
    this.flightVouchers = flightVouchers;
    this.scrollableLayout = scrollableLayout;
  }

  /**
   * Abstract: the subclass decides how storing a value marks the layout for rebinding.
   */
  public abstract void setSearchValuesViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel searchValuesViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel getSearchValuesViewModel() {
    return mSearchValuesViewModel;
  }

  /**
   * Also abstract, with the same contract as setSearchValuesViewModel.
   */
  public abstract void setHomeViewModel(@Nullable com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel homeViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Forwards the default component, which is null unless one was set on DataBindingUtil.
   */
  @NonNull
  public static FragmentFlightHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is attached nowhere.
   */
  @NonNull
  public static FragmentFlightHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the next method. inflateInternal inflates
   * R.layout.fragment_flight_home and returns its binding, adding the view to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightHomeBinding>inflateInternal(inflater, R.layout.fragment_flight_home, root, attachToRoot, component);
  }

  /**
   * Fixes root to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightHomeBinding>inflateInternal(inflater, R.layout.fragment_flight_home, null, false, component);
  }

  /**
   * Binds an existing view from this layout without inflating a new one.
   */
  public static FragmentFlightHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binder which binding to create, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentFlightHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightHomeBinding)bind(component, view, R.layout.fragment_flight_home);
  }
}
