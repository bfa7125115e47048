/*
 * inflate() produces the retry item without attaching it, attaches it to parent only on request,
 * and delegates to bind(). bind() does a single lookup that either yields the binding or throws,
 * naming the missing ID.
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
 * Binding for the retry item; bind() requires a FrameLayout root holding the btn_try_again
 * IxbeFen.
 */
public final class OrderCenterRefreshButtonBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final IxbeFen btnTryAgain;

  public OrderCenterRefreshButtonBinding(FrameLayout rootView,
      IxbeFen btnTryAgain) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static OrderCenterRefreshButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderCenterRefreshButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here. Attaching is left to the addView call,
    // so bind() always gets the inflated root.
    View root = inflater.inflate(LayoutResources.order_center_item_refresh_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCenterRefreshButtonBinding bind(View rootView) {
    int id;
    // If btn_try_again is absent, the break leaves the block and the exception path below reports
    // it.
    missingId: {
      id = ViewIds.btn_try_again;
      IxbeFen btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root class throws ClassCastException.
      return new OrderCenterRefreshButtonBinding((FrameLayout) rootView, btnTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
