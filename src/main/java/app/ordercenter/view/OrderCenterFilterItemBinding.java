/*
 * Binds a layout whose root view is itself a Chip, with no child views to look up.
 */
package app.ordercenter.view;

import ordercenter.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

public final class OrderCenterFilterItemBinding implements ViewBinding {
  public final Chip rootView;

  public OrderCenterFilterItemBinding(Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }

  public static OrderCenterFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderCenterFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.order_center_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCenterFilterItemBinding bind(View rootView) {
    // This is the only check: a null view throws here, and a non-null view is never searched for
    // children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails with ClassCastException.
    return new OrderCenterFilterItemBinding((Chip) rootView);
  }
}
