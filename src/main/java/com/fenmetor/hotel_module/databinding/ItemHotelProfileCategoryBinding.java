/*
 * Base binding for item_hotel_profile_category that carries no child view fields, only static
 * factories: two inflate overloads build the tree with its binding, and bind wraps an already
 * inflated root, all via the default binding component.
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
 * Base binding for item_hotel_profile_category: the views that ItemHotelProfileCategoryBindingImpl binds, and its variables.
 */
public abstract class ItemHotelProfileCategoryBinding extends ViewDataBinding {
  /**
   * No view parameters, because only the root is mapped for this layout.
   */
  protected ItemHotelProfileCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The tree is added to root only when attachToRoot is true; root may be null when it is false.
   */
  @NonNull
  public static ItemHotelProfileCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelProfileCategoryBinding>inflateInternal(inflater, R.layout.item_hotel_profile_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelProfileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelProfileCategoryBinding>inflateInternal(inflater, R.layout.item_hotel_profile_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this layout.
   */
  public static ItemHotelProfileCategoryBinding bind(@NonNull View view) {
    return (ItemHotelProfileCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_profile_category);
  }
}
