/*
 * Gives typed access to an inflated menu row that holds two AppCompatImageViews and an
 * AppCompatTextView. The row also has a nullable FlightMenuData variable exposed as viewModel. The
 * static inflate and bind methods pass the item_flight_menu layout id to the library, which builds
 * the concrete subclass. That subclass fills the three view fields and implements setViewModel.
 * The overloads without a component use the default DataBindingComponent, and getViewModel returns
 * the last value the setter stored.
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
 * Binding of item_flight_menu: its views by id, and the variables its layout reads.
 */
public abstract class ItemFlightMenuBinding extends ViewDataBinding {
  /**
   * The chevron view, like the icon and title views below, is final and set once in the
   * constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightMenuItemChevronImv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightMenuItemIconImv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightMenuItemTitleTv;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.menu.item.FlightMenuData mViewModel;

  /**
   * The views arrive in parameter order, chevron, icon and then title, and are kept as given.
   */
  protected ItemFlightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView flightMenuItemChevronImv,
      androidx.appcompat.widget.AppCompatImageView flightMenuItemIconImv,
      androidx.appcompat.widget.AppCompatTextView flightMenuItemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightMenuItemChevronImv = flightMenuItemChevronImv;
    this.flightMenuItemIconImv = flightMenuItemIconImv;
    this.flightMenuItemTitleTv = flightMenuItemTitleTv;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.menu.item.FlightMenuData viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.menu.item.FlightMenuData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with the default component; attachToRoot decides whether the row joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is detached and its layout attributes are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects the binding class the library constructs.
    return ViewDataBinding.<ItemFlightMenuBinding>inflateInternal(inflater, R.layout.item_flight_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightMenuBinding>inflateInternal(inflater, R.layout.item_flight_menu, null, false, component);
  }

  public static ItemFlightMenuBinding bind(@NonNull View view) {
    // This is the same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_flight_menu, or the cast to this type does not hold.
    return (ItemFlightMenuBinding)bind(component, view, R.layout.item_flight_menu);
  }
}
