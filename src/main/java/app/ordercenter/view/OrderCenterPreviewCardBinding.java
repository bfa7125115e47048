/*
 * Binds a layout whose root is an OrderCenterPreviewCard and exposes only that root; no child
 * lookups are done.
 */
package app.ordercenter.view;

import ordercenter.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cab.tallano.superapp.uikit.legacy.ordercenter.OrderCenterPreviewCard;

public final class OrderCenterPreviewCardBinding implements ViewBinding {
  public final OrderCenterPreviewCard rootView;

  public OrderCenterPreviewCardBinding(OrderCenterPreviewCard rootView) {
    this.rootView = rootView;
  }

  @Override
  public OrderCenterPreviewCard getRoot() {
    return rootView;
  }

  public static OrderCenterPreviewCardBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static OrderCenterPreviewCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.super_app_order_center_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCenterPreviewCardBinding bind(View rootView) {
    // Only a null root is rejected, and the message names the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class throws ClassCastException here.
    return new OrderCenterPreviewCardBinding((OrderCenterPreviewCard) rootView);
  }
}
