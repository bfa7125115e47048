/*
 * Base type for the expanded loyalty layout: it exposes no views as fields and carries one
 * variable, a LoyaltyViewModel kept in a protected @Bindable field. The inflate and bind factories
 * all reach ViewDataBinding with R.layout.layout_flight_loyalty_expanded, and the setter is
 * abstract.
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
 * Binding of layout_flight_loyalty_expanded: its views by id, and the variables its layout reads.
 */
public abstract class LayoutFlightLoyaltyExpandedBinding extends ViewDataBinding {
  /**
   * Read only by getLoyaltyViewModel, so a setter implementation must assign it for the getter to
   * return the model; it is null until then.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel mLoyaltyViewModel;

  protected LayoutFlightLoyaltyExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoyaltyViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel loyaltyViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel getLoyaltyViewModel() {
    return mLoyaltyViewModel;
  }

  @NonNull
  public static LayoutFlightLoyaltyExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlightLoyaltyExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is unattached, and the layout_ attributes on its root yield
    // no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlightLoyaltyExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the created binding, cast to this type.
    return ViewDataBinding.<LayoutFlightLoyaltyExpandedBinding>inflateInternal(inflater, R.layout.layout_flight_loyalty_expanded, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFlightLoyaltyExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlightLoyaltyExpandedBinding>inflateInternal(inflater, R.layout.layout_flight_loyalty_expanded, null, false, component);
  }

  public static LayoutFlightLoyaltyExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlightLoyaltyExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_flight_loyalty_expanded layout.
    return (LayoutFlightLoyaltyExpandedBinding)bind(component, view, R.layout.layout_flight_loyalty_expanded);
  }
}
