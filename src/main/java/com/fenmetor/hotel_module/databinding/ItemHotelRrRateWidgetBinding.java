/*
 * Gives typed access to the item_hotel_rr_rate_widget layout. The inflate methods create a new
 * tree and bind wraps one already inflated, each through the default binding component. The
 * binding exposes no child views and no variables, so getRoot is the caller's only way into the
 * layout.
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
 * Base binding for item_hotel_rr_rate_widget: the views that ItemHotelRrRateWidgetBindingImpl binds, and its variables.
 */
public abstract class ItemHotelRrRateWidgetBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded to ViewDataBinding; the subclass passes zero.
   */
  protected ItemHotelRrRateWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotelRrRateWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the view.
    return ViewDataBinding.<ItemHotelRrRateWidgetBinding>inflateInternal(inflater, R.layout.item_hotel_rr_rate_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelRrRateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals inflate(inflater, null, false): no parent params are applied and nothing is
    // attached.
    return ViewDataBinding.<ItemHotelRrRateWidgetBinding>inflateInternal(inflater, R.layout.item_hotel_rr_rate_widget, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelRrRateWidgetBinding bind(@NonNull View view) {
    // view must be the root of an item_hotel_rr_rate_widget tree, or the cast fails.
    return (ItemHotelRrRateWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_rr_rate_widget);
  }
}
