/*
 * Entry points for the component_st_price_detail layout. Each inflate or bind call ends in a
 * ViewDataBinding helper given R.layout.component_st_price_detail, and the result is cast to
 * ComponentStPriceDetailBinding; DataBindingUtil's default component is used when none is passed.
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
 * Binding of component_st_price_detail: its views by id, and the variables its layout reads.
 */
public abstract class ComponentStPriceDetailBinding extends ViewDataBinding {
  /**
   * The count passed up is how many observable slots the concrete class registers;
   * ComponentStPriceDetailBindingImpl uses 0.
   */
  protected ComponentStPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentStPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentStPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the view is returned on its own.
    return ViewDataBinding.<ComponentStPriceDetailBinding>inflateInternal(inflater, R.layout.component_st_price_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentStPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and false, so the view returned is not in any hierarchy yet.
    return ViewDataBinding.<ComponentStPriceDetailBinding>inflateInternal(inflater, R.layout.component_st_price_detail, null, false, component);
  }

  public static ComponentStPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is component_st_price_detail.
    return (ComponentStPriceDetailBinding)bind(component, view, R.layout.component_st_price_detail);
  }
}
