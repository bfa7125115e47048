/*
 * Declares the binding for R.layout.item_international_flight_class_type, which exposes no views
 * by id and has no variables. Only the constructor and the static factories remain. The factories
 * lead to ViewDataBinding.inflateInternal or bind with that layout id, and the short forms pass
 * DataBindingUtil's default component. ItemInternationalFlightClassTypeBindingImpl in this package
 * is a subclass that holds only the root view.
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
 * Binding of item_international_flight_class_type: its views by id, and the variables its layout reads.
 */
public abstract class ItemInternationalFlightClassTypeBinding extends ViewDataBinding {
  protected ItemInternationalFlightClassTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is how many observable fields the subclass watches;
    // ItemInternationalFlightClassTypeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInternationalFlightClassTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInternationalFlightClassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInternationalFlightClassTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInternationalFlightClassTypeBinding>inflateInternal(inflater, R.layout.item_international_flight_class_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInternationalFlightClassTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemInternationalFlightClassTypeBinding>inflateInternal(inflater, R.layout.item_international_flight_class_type, null, false, component);
  }

  public static ItemInternationalFlightClassTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInternationalFlightClassTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of any other type throws
    // ClassCastException.
    return (ItemInternationalFlightClassTypeBinding)bind(component, view, R.layout.item_international_flight_class_type);
  }
}
