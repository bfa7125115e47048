/*
 * Exposes the inner LinearLayout of item_hotel_profile_categories, along with static factories
 * that inflate that layout with its binding or bind its existing root through the default
 * component.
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
 * Base binding for item_hotel_profile_categories: the views that ItemHotelProfileCategoriesBindingImpl binds, and its variables.
 */
public abstract class ItemHotelProfileCategoriesBinding extends ViewDataBinding {
  /**
   * A LinearLayout nested inside the root, not the root itself; the concrete binding keeps the
   * root in a separate field.
   */
  @NonNull
  public final android.widget.LinearLayout itemCategoriesContainer;

  /**
   * Only one view is passed because the layout tags just this child besides the root.
   */
  protected ItemHotelProfileCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemCategoriesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoriesContainer = itemCategoriesContainer;
  }

  @NonNull
  public static ItemHotelProfileCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelProfileCategoriesBinding>inflateInternal(inflater, R.layout.item_hotel_profile_categories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root; the caller must add it to a parent for it to be shown.
   */
  @NonNull
  public static ItemHotelProfileCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelProfileCategoriesBinding>inflateInternal(inflater, R.layout.item_hotel_profile_categories, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout.
   */
  public static ItemHotelProfileCategoriesBinding bind(@NonNull View view) {
    return (ItemHotelProfileCategoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_profile_categories);
  }
}
