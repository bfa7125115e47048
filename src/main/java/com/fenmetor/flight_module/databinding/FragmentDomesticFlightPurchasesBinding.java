/*
 * Exposes the purchases-list layout as a typed binding with two non-null views, an empty-state
 * text and a recycler view, which the constructor assigns once. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_domestic_flight_purchases. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the binding only
 * hands out views.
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
 * Binding of fragment_domestic_flight_purchases: its views by id, and the variables its layout reads.
 */
public abstract class FragmentDomesticFlightPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView domesticPurchasesEmptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView domesticPurchasesRv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the two views
   * come from the subclass's mapped view array.
   */
  protected FragmentDomesticFlightPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView domesticPurchasesEmptyText,
      androidx.recyclerview.widget.RecyclerView domesticPurchasesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domesticPurchasesEmptyText = domesticPurchasesEmptyText;
    this.domesticPurchasesRv = domesticPurchasesRv;
  }

  @NonNull
  public static FragmentDomesticFlightPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomesticFlightPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view carries no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticFlightPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDomesticFlightPurchasesBinding>inflateInternal(inflater, R.layout.fragment_domestic_flight_purchases, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticFlightPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDomesticFlightPurchasesBinding>inflateInternal(inflater, R.layout.fragment_domestic_flight_purchases, null, false, component);
  }

  public static FragmentDomesticFlightPurchasesBinding bind(@NonNull View view) {
    // Binds a root view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomesticFlightPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentDomesticFlightPurchasesBinding)bind(component, view, R.layout.fragment_domestic_flight_purchases);
  }
}
