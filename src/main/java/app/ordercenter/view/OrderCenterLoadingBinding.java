/*
 * Wraps the loading item's views: inflate() creates the layout without attaching it, attaches it
 * itself if asked, and passes the root to bind() for the ID lookup.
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

import cab.snapp.snappuikit.loading.TallanoLoading;

/**
 * Binding for the loading item; the root must be a FrameLayout containing a TallanoLoading with the
 * loading ID.
 */
public final class OrderCenterLoadingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TallanoLoading loading;

  public OrderCenterLoadingBinding(FrameLayout rootView, TallanoLoading loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static OrderCenterLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderCenterLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows layout params from parent, which may be
    // null.
    View root = inflater.inflate(LayoutResources.order_center_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCenterLoadingBinding bind(View rootView) {
    int id;
    // In this labeled block a null lookup makes the break skip the return and fall through to the
    // exception, with id still holding ViewIds.loading.
    missingId: {
      id = ViewIds.loading;
      TallanoLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new OrderCenterLoadingBinding((FrameLayout) rootView, loading);
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if the ID is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
