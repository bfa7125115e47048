/*
 * Declares the binding type for R.layout.item_hotel_child, which exposes no views and no variables
 * beyond its root. Its static factories inflate or bind that layout through ViewDataBinding with
 * the default component, so the result gives callers nothing but getRoot.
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
 * Base binding for item_hotel_child: the views that ItemHotelChildBindingImpl binds, and its variables.
 */
public abstract class ItemHotelChildBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, as the layout has no tagged or id-bearing child views.
   */
  protected ItemHotelChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root serves only for layout params.
   */
  @NonNull
  public static ItemHotelChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelChildBinding>inflateInternal(inflater, R.layout.item_hotel_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelChildBinding>inflateInternal(inflater, R.layout.item_hotel_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from item_hotel_child.
   */
  public static ItemHotelChildBinding bind(@NonNull View view) {
    return (ItemHotelChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_child);
  }
}
