/*
 * Data-binding base for component_plus_minus. It declares no view fields, and every factory here
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers normally
 * need not supply one. The data-binding library picks the concrete binding object from the layout
 * id.
 */
package com.fenmetor.devkit_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.devkit_module.R;

/**
 * Binding of component_plus_minus: its views by id, and the variables its layout reads.
 */
public abstract class ComponentPlusMinusBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ComponentPlusMinusBindingImpl passes 0.
   */
  protected ComponentPlusMinusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentPlusMinusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentPlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPlusMinusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching it to root when
    // attachToRoot is true.
    return ViewDataBinding.<ComponentPlusMinusBinding>inflateInternal(inflater, R.layout.component_plus_minus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentPlusMinusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentPlusMinusBinding>inflateInternal(inflater, R.layout.component_plus_minus, null, false, component);
  }

  public static ComponentPlusMinusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPlusMinusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is a component_plus_minus root, because bind returns the binding
    // the library makes for that layout id.
    return (ComponentPlusMinusBinding)bind(component, view, R.layout.component_plus_minus);
  }
}
