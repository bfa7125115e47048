/*
 * Holds the country selection screen's list, close button and search field, along with a
 * view-model slot. A subclass implements setViewModel, and getViewModel returns the last stored
 * value, or null before any call. The inflate and bind overloads without a component pass the
 * default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_flight_select_country.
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
 * Binding of fragment_flight_select_country: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightSelectCountryBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once by the constructor from its arguments of the same
   * name.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView countryFragmentRcv;

  @NonNull
  public final android.widget.ImageView countrySearchCloseBtn;

  @NonNull
  public final android.widget.EditText countrySearchEt;

  /**
   * Bindable, so the subclass can announce changes through BR.viewModel. It is written only by
   * setViewModel.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryViewModel mViewModel;

  /**
   * The view arguments must come in this order; the subclass supplies them from bindings slots 1
   * to 3.
   */
  protected FragmentFlightSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView countryFragmentRcv,
      android.widget.ImageView countrySearchCloseBtn,
      android.widget.EditText countrySearchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFragmentRcv = countryFragmentRcv;
    this.countrySearchCloseBtn = countrySearchCloseBtn;
    this.countrySearchEt = countrySearchEt;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryViewModel getViewModel() {
    // Returns the stored instance itself; callers see the same object the binding holds.
    return mViewModel;
  }

  @NonNull
  public static FragmentFlightSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlightSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id, with the parent and the attach flag passed through unchanged.
    return ViewDataBinding.<FragmentFlightSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_flight_select_country, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // As above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFlightSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_flight_select_country, null, false, component);
  }

  public static FragmentFlightSelectCountryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_flight_select_country.
    return (FragmentFlightSelectCountryBinding)bind(component, view, R.layout.fragment_flight_select_country);
  }
}
