/*
 * Typed binding for the trip-rules layout, which has no views with ids and a single bindable
 * TripRulesViewModel. getViewModel returns the value last passed to the abstract setViewModel, or
 * null before any set; the concrete setter also marks the value dirty and schedules a rebind. All
 * inflate and bind factories resolve to the same layout id and fall back to DataBindingUtil's
 * default component.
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
 * Binding of fragment_fenmetor_rules: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFenmetorRulesBinding extends ViewDataBinding {
  /**
   * Written through setViewModel, so the write comes with a dirty flag and a rebind request.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesViewModel mViewModel;

  /**
   * Takes no view arguments because the layout names no views by id, so only the root exists as a
   * slot.
   */
  protected FragmentFenmetorRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFenmetorRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFenmetorRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFenmetorRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenmetorRulesBinding>inflateInternal(inflater, R.layout.fragment_fenmetor_rules, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFenmetorRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenmetorRulesBinding>inflateInternal(inflater, R.layout.fragment_fenmetor_rules, null, false, component);
  }

  public static FragmentFenmetorRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFenmetorRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentFenmetorRulesBinding)bind(component, view, R.layout.fragment_fenmetor_rules);
  }
}
