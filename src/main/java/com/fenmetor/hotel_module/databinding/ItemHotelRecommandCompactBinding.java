/*
 * Gives typed entry points to the item_hotel_recommand_compact layout: both inflate methods build
 * a new view tree from it, and bind wraps a tree that is already inflated. Each returns the
 * binding made through the default binding component. The class exposes no child views and no
 * variables, so a caller reaches the layout only through getRoot.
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
 * Base binding for item_hotel_recommand_compact: the views that ItemHotelRecommandCompactBindingImpl binds, and its variables.
 */
public abstract class ItemHotelRecommandCompactBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes zero, so no
   * observable fields are tracked for this layout.
   */
  protected ItemHotelRecommandCompactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotelRecommandCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemHotelRecommandCompactBinding>inflateInternal(inflater, R.layout.item_hotel_recommand_compact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelRecommandCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and is
    // added nowhere.
    return ViewDataBinding.<ItemHotelRecommandCompactBinding>inflateInternal(inflater, R.layout.item_hotel_recommand_compact, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelRecommandCompactBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_hotel_recommand_compact tree.
    return (ItemHotelRecommandCompactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_recommand_compact);
  }
}
