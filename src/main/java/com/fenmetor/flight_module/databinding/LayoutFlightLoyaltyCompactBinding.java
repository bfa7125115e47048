/*
 * Base type for the compact loyalty layout: it declares no view fields and no variables. It offers
 * only the inflate and bind factories, which all reach ViewDataBinding with
 * R.layout.layout_flight_loyalty_compact.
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
 * Binding of layout_flight_loyalty_compact: its views by id, and the variables its layout reads.
 */
public abstract class LayoutFlightLoyaltyCompactBinding extends ViewDataBinding {
  protected LayoutFlightLoyaltyCompactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFlightLoyaltyCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component; it is null unless a default
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlightLoyaltyCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back unattached, and the layout_ attributes on
    // its root have no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlightLoyaltyCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created by inflating R.layout.layout_flight_loyalty_compact, cast to
    // this type.
    return ViewDataBinding.<LayoutFlightLoyaltyCompactBinding>inflateInternal(inflater, R.layout.layout_flight_loyalty_compact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFlightLoyaltyCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlightLoyaltyCompactBinding>inflateInternal(inflater, R.layout.layout_flight_loyalty_compact, null, false, component);
  }

  public static LayoutFlightLoyaltyCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlightLoyaltyCompactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_flight_loyalty_compact layout.
    return (LayoutFlightLoyaltyCompactBinding)bind(component, view, R.layout.layout_flight_loyalty_compact);
  }
}
