/*
 * inflate() builds the lifter layout without attaching it and adds it to the parent only on
 * request. It then calls bind(), which resolves btn_lifter and wraps the root and the button
 * together.
 */
package app.ordercenter.view;

import ordercenter.LayoutResources;
import ordercenter.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cab.tallano.snappuikit.IxbeFen;

/**
 * Binding for the lifter item: a FrameLayout root with a single required btn_lifter IxbeFen.
 */
public final class OrderCenterLifterButtonBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final IxbeFen btnLifter;

  public OrderCenterLifterButtonBinding(FrameLayout rootView,
      IxbeFen btnLifter) {
    this.rootView = rootView;
    this.btnLifter = btnLifter;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static OrderCenterLifterButtonBinding inflate(LayoutInflater inflater) {
    // With a null parent no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static OrderCenterLifterButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.super_app_order_center_item_lifter_button, parent, false);
    // Adding happens here rather than inside LayoutInflater.inflate(), and it needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCenterLifterButtonBinding bind(View rootView) {
    int id;
    // A missing btn_lifter breaks out of this block. The code after the block turns the still-set
    // id into a resource name for the exception.
    missingId: {
      id = ViewIds.btn_lifter;
      IxbeFen btnLifter = ViewBindings.findChildViewById(rootView, id);
      if (btnLifter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so any other root type throws
      // ClassCastException.
      return new OrderCenterLifterButtonBinding((FrameLayout) rootView, btnLifter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
