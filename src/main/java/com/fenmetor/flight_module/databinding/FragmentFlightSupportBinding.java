/*
 * Exposes the three id-bearing views of the flight support layout, a back ImageView and email and
 * phone LinearLayouts, as final fields that the constructor fills once. All static inflate
 * overloads end in inflateInternal with R.layout.fragment_flight_support, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so it serves
 * only as typed access to the views.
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
 * Binding of fragment_flight_support: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightSupportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView flightSupportBackBtn;

  @NonNull
  public final android.widget.LinearLayout flightSupportEmailContainer;

  @NonNull
  public final android.widget.LinearLayout flightSupportPhoneContainer;

  /**
   * Subclasses pass views they located in the inflated tree, and these references never change
   * afterwards.
   */
  protected FragmentFlightSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView flightSupportBackBtn,
      android.widget.LinearLayout flightSupportEmailContainer,
      android.widget.LinearLayout flightSupportPhoneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightSupportBackBtn = flightSupportBackBtn;
    this.flightSupportEmailContainer = flightSupportEmailContainer;
    this.flightSupportPhoneContainer = flightSupportPhoneContainer;
  }

  @NonNull
  public static FragmentFlightSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlightSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightSupportBinding>inflateInternal(inflater, R.layout.fragment_flight_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created without being added to any
    // container.
    return ViewDataBinding.<FragmentFlightSupportBinding>inflateInternal(inflater, R.layout.fragment_flight_support, null, false, component);
  }

  public static FragmentFlightSupportBinding bind(@NonNull View view) {
    // Works on a view that was already inflated from fragment_flight_support.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast fixes the result to
    // this type.
    return (FragmentFlightSupportBinding)bind(component, view, R.layout.fragment_flight_support);
  }
}
