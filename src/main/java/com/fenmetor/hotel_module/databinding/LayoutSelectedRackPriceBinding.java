/*
 * Binds the layout_selected_rack_price layout without exposing any view fields, so callers reach
 * its content only through getRoot. Its static factories inflate the layout, with or without a
 * parent, or attach to an existing view. Each passes the layout id and the default component to
 * the data binding library, which returns the concrete subclass.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Base binding for layout_selected_rack_price: the views that LayoutSelectedRackPriceBindingImpl binds, and its variables.
 */
public abstract class LayoutSelectedRackPriceBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the observed field count, which the subclass
   * passes as zero.
   */
  protected LayoutSelectedRackPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSelectedRackPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false contributes only layout params to the inflated view.
    return ViewDataBinding.<LayoutSelectedRackPriceBinding>inflateInternal(inflater, R.layout.layout_selected_rack_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedRackPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view's layout_ attributes are not applied until it is added to a
    // parent.
    return ViewDataBinding.<LayoutSelectedRackPriceBinding>inflateInternal(inflater, R.layout.layout_selected_rack_price, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectedRackPriceBinding bind(@NonNull View view) {
    // The cast holds because the mapper maps this layout id to this binding's subclass.
    return (LayoutSelectedRackPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_selected_rack_price);
  }
}
