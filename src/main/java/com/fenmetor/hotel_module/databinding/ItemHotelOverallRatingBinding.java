/*
 * Base binding for a layout that exposes no child views, only its root, through static factories:
 * two inflate overloads build the tree and the binding together, and bind wraps an already
 * inflated root, all using the default binding component.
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
 * Base binding for item_hotel_overall_rating: the views that ItemHotelOverallRatingBindingImpl binds, and its variables.
 */
public abstract class ItemHotelOverallRatingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout contributes no fields beyond the root.
   */
  protected ItemHotelOverallRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotelOverallRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelOverallRatingBinding>inflateInternal(inflater, R.layout.item_hotel_overall_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the returned root stays detached until the caller adds
   * it.
   */
  @NonNull
  public static ItemHotelOverallRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelOverallRatingBinding>inflateInternal(inflater, R.layout.item_hotel_overall_rating, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelOverallRatingBinding bind(@NonNull View view) {
    return (ItemHotelOverallRatingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_overall_rating);
  }
}
