/*
 * Factory methods that inflate or attach the component_st_textview_formatable layout and return
 * its typed binding. The simple overloads add DataBindingUtil's default component and forward; the
 * deprecated ones call ViewDataBinding.inflateInternal or bind with the layout id, which picks the
 * binding class.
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
 * Binding of component_st_textview_formatable: its views by id, and the variables its layout reads.
 */
public abstract class ComponentStTextviewFormatableBinding extends ViewDataBinding {
  /**
   * Subclasses pass their number of observed fields; ViewDataBinding sizes its listener slots by
   * it.
   */
  protected ComponentStTextviewFormatableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentStTextviewFormatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentStTextviewFormatableBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStTextviewFormatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentStTextviewFormatableBinding>inflateInternal(inflater, R.layout.component_st_textview_formatable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentStTextviewFormatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false: the new tree is detached and lacks parent layout parameters.
    return ViewDataBinding.<ComponentStTextviewFormatableBinding>inflateInternal(inflater, R.layout.component_st_textview_formatable, null, false, component);
  }

  public static ComponentStTextviewFormatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStTextviewFormatableBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view tree inflated from this layout.
    return (ComponentStTextviewFormatableBinding)bind(component, view, R.layout.component_st_textview_formatable);
  }
}
