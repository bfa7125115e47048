/*
 * Gives typed access to the fragment_city_search layout: its results RecyclerView and its close
 * ImageView as fields, plus a CitySearchViewModel variable declared for the layout. The inflate
 * and bind overloads all route through ViewDataBinding with this layout's id, and that call
 * returns the concrete subclass, which fills the view fields and implements setViewModel.
 * getViewModel returns whatever setViewModel stored last, or null if it has not been called.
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
 * Binding of fragment_city_search: its views by id, and the variables its layout reads.
 */
public abstract class FragmentCitySearchBinding extends ViewDataBinding {
  /**
   * This field is assigned once in the constructor from the mapped view tree.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cityFragmentResultRcv;

  @NonNull
  public final android.widget.ImageView citySearchCloseBtn;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.home.city_search.CitySearchViewModel mViewModel;

  /**
   * The subclass passes the view arguments from its bindings array in the order of its id table,
   * so 1 is the list and 2 is the button.
   */
  protected FragmentCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView cityFragmentResultRcv,
      android.widget.ImageView citySearchCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityFragmentResultRcv = cityFragmentResultRcv;
    this.citySearchCloseBtn = citySearchCloseBtn;
  }

  /**
   * The subclass stores the model, flags a rebind and notifies listeners, and passing null clears
   * the stored model.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.home.city_search.CitySearchViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.home.city_search.CitySearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root, and when false root only gives
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here and in the overload below, and every inflate path passes through
    // them.
    return ViewDataBinding.<FragmentCitySearchBinding>inflateInternal(inflater, R.layout.fragment_city_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCitySearchBinding>inflateInternal(inflater, R.layout.fragment_city_search, null, false, component);
  }

  /**
   * The view must be the root of a fragment_city_search layout, or the cast in the next overload
   * fails.
   */
  public static FragmentCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCitySearchBinding)bind(component, view, R.layout.fragment_city_search);
  }
}
