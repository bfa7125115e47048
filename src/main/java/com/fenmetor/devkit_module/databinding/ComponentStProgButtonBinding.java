/*
 * Turns the component_st_prog_button layout into a ComponentStProgButtonBinding, either by
 * inflating it or by binding an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of component_st_prog_button: its views by id, and the variables its layout reads.
 */
public abstract class ComponentStProgButtonBinding extends ViewDataBinding {
  /**
   * The last argument is the number of observable slots; ComponentStProgButtonBindingImpl passes
   * 0.
   */
  protected ComponentStProgButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentStProgButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentStProgButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument component form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStProgButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // new view.
    return ViewDataBinding.<ComponentStProgButtonBinding>inflateInternal(inflater, R.layout.component_st_prog_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentStProgButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and parentless; the caller adds the root view to the screen.
    return ViewDataBinding.<ComponentStProgButtonBinding>inflateInternal(inflater, R.layout.component_st_prog_button, null, false, component);
  }

  public static ComponentStProgButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStProgButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast relies on the view having been inflated from component_st_prog_button.
    return (ComponentStProgButtonBinding)bind(component, view, R.layout.component_st_prog_button);
  }
}
