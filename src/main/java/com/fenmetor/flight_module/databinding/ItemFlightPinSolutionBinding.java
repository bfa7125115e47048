/*
 * Holds the single RecyclerView of the item_flight_pin_solution layout and offers static helpers
 * that inflate that layout or bind to an existing view of it. There is no bindable variable, so
 * the binding only gives typed access to the list, and filling it is up to the caller. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which use R.layout.item_flight_pin_solution.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.R;

public abstract class ItemFlightPinSolutionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerPinSolution;

  /**
   * Stores the RecyclerView that was located in the inflated layout.
   */
  public ItemFlightPinSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPinSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPinSolution = recyclerPinSolution;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemFlightPinSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightPinSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_flight_pin_solution, since both the lookup and the cast are keyed
   * to that layout.
   */
  public static ItemFlightPinSolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightPinSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightPinSolutionBinding>inflateInternal(inflater, R.layout.item_flight_pin_solution, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightPinSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlightPinSolutionBinding>inflateInternal(inflater, R.layout.item_flight_pin_solution, null, false, component);
  }

  @Deprecated
  public static ItemFlightPinSolutionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlightPinSolutionBinding)bind(component, view, R.layout.item_flight_pin_solution);
  }
}
