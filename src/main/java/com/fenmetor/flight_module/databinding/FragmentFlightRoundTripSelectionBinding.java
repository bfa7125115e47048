/*
 * Defines the typed binding for the round-trip selection layout. It holds the six views that carry
 * ids, plus three bindable view-model references that a concrete subclass reads when it binds.
 * Callers get an instance through the inflate or bind factories. Each factory ends in the
 * ViewDataBinding helpers with a binding component, and the overloads without one pass
 * DataBindingUtil's default component. Getters return the stored references directly, while the
 * setters are abstract so the subclass can mark its own dirty state and schedule a rebind.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.FlightMainActivityViewModel;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel;
import com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionViewModel;
import com.fenmetor.ui.widgets.STProgButton;

public abstract class FragmentFlightRoundTripSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView flightRoundSelectionBack;

  @NonNull
  public final STProgButton flightSelectionDetailOk;

  @NonNull
  public final View roundTripSelectionTopDivider;

  @NonNull
  public final AppCompatTextView selectionForXPeople;

  @NonNull
  public final AppCompatTextView selectionTotalPrice;

  @NonNull
  public final AppCompatTextView textSearchTitleSmall;

  /**
   * The bindable view-model references start null, and the getters return them as they are, so
   * callers must handle null until a setter has run.
   */
  @Bindable
  public FlightSearchValuesViewModel mSearchValuesViewModel;

  @Bindable
  public FlightMainActivityViewModel mSharedViewModel;

  @Bindable
  public FlightRoundTripSelectionViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount sizes the base class's table of observed fields and must match the number of
   * observable slots the subclass registers.
   */
  public FragmentFlightRoundTripSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView flightRoundSelectionBack,
      STProgButton flightSelectionDetailOk, View roundTripSelectionTopDivider,
      AppCompatTextView selectionForXPeople, AppCompatTextView selectionTotalPrice,
      AppCompatTextView textSearchTitleSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightRoundSelectionBack = flightRoundSelectionBack;
    this.flightSelectionDetailOk = flightSelectionDetailOk;
    this.roundTripSelectionTopDivider = roundTripSelectionTopDivider;
    this.selectionForXPeople = selectionForXPeople;
    this.selectionTotalPrice = selectionTotalPrice;
    this.textSearchTitleSmall = textSearchTitleSmall;
  }

  @NonNull
  public static FragmentFlightRoundTripSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component. With attachToRoot
    // false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlightRoundTripSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and the caller must add it
    // to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFlightRoundTripSelectionBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightRoundTripSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightRoundTripSelectionBinding>inflateInternal(inflater, R.layout.fragment_flight_round_trip_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightRoundTripSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightRoundTripSelectionBinding>inflateInternal(inflater, R.layout.fragment_flight_round_trip_selection, null, false, component);
  }

  @Deprecated
  public static FragmentFlightRoundTripSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from this layout.
    return (FragmentFlightRoundTripSelectionBinding)bind(component, view, R.layout.fragment_flight_round_trip_selection);
  }

  @Nullable
  public FlightSearchValuesViewModel getSearchValuesViewModel() {
    return mSearchValuesViewModel;
  }

  /**
   * Each implementation decides whether changing this reference marks anything dirty. The getter
   * never triggers binding.
   */
  public abstract void setSearchValuesViewModel(
      @Nullable FlightSearchValuesViewModel searchValuesViewModel);

  @Nullable
  public FlightMainActivityViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public abstract void setSharedViewModel(@Nullable FlightMainActivityViewModel sharedViewModel);

  @Nullable
  public FlightRoundTripSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FlightRoundTripSelectionViewModel viewModel);
}
