/*
 * View binding for a layout rooted at an OrderCenterView. bind() looks for a shimmer child, two
 * RecyclerViews, a SwipeRefreshLayout and two ViewStubs in that order. It stops at the first
 * missing one with a NullPointerException naming it. The shimmer child is wrapped in its own
 * OrderCenterShimmerBinding, so callers reach its views through that nested binding.
 */
package app.ordercenter.view;

import ordercenter.LayoutResources;
import ordercenter.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cab.tallano.superapp.ordercenter.impl.OrderCenterView;

public final class OrderCenterViewBinding implements ViewBinding {
  public final OrderCenterView rootView;

  public final OrderCenterShimmerBinding orderCenterShimmer;

  public final RecyclerView rvFilter;

  public final RecyclerView rvOrderCenter;

  public final SwipeRefreshLayout srlOrders;

  /**
   * The stubs are kept as ViewStub references. Once a stub is inflated it is replaced in the
   * hierarchy, so these fields no longer point at a view on screen.
   */
  public final ViewStub stubErrorPage;

  public final ViewStub stubNoOrder;

  public OrderCenterViewBinding(OrderCenterView rootView,
      OrderCenterShimmerBinding orderCenterShimmer, RecyclerView rvFilter,
      RecyclerView rvOrderCenter, SwipeRefreshLayout srlOrders,
      ViewStub stubErrorPage, ViewStub stubNoOrder) {
    this.rootView = rootView;
    this.orderCenterShimmer = orderCenterShimmer;
    this.rvFilter = rvFilter;
    this.rvOrderCenter = rvOrderCenter;
    this.srlOrders = srlOrders;
    this.stubErrorPage = stubErrorPage;
    this.stubNoOrder = stubNoOrder;
  }

  @Override
  public OrderCenterView getRoot() {
    return rootView;
  }

  public static OrderCenterViewBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is inflated free-standing and left unattached.
    return inflate(inflater, null, false);
  }

  public static OrderCenterViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.super_app_view_order_center, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCenterViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.order_center_shimmer;
      View orderCenterShimmer = ViewBindings.findChildViewById(rootView, id);
      if (orderCenterShimmer == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception the nested bind throws surfaces
      // ahead of a missing rv_filter.
      OrderCenterShimmerBinding binding_orderCenterShimmer = OrderCenterShimmerBinding.bind(orderCenterShimmer);

      // From here on id is reassigned for each lookup, so the final error message names the child
      // that failed.
      id = ViewIds.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = ViewIds.rv_order_center;
      RecyclerView rvOrderCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCenter == null) {
        break missingId;
      }

      id = ViewIds.srl_orders;
      SwipeRefreshLayout srlOrders = ViewBindings.findChildViewById(rootView, id);
      if (srlOrders == null) {
        break missingId;
      }

      id = ViewIds.stub_error_page;
      ViewStub stubErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (stubErrorPage == null) {
        break missingId;
      }

      id = ViewIds.stub_no_order;
      ViewStub stubNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (stubNoOrder == null) {
        break missingId;
      }

      // The root is cast to OrderCenterView without a check, so a different root class throws
      // ClassCastException after every lookup has passed.
      return new OrderCenterViewBinding((OrderCenterView) rootView, binding_orderCenterShimmer,
          rvFilter, rvOrderCenter, srlOrders, stubErrorPage, stubNoOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
