/*
 * View binding for a layout with a ConstraintLayout root. bind() requires five children: a
 * Barrier, an IxbeFen, an image view and two text views. It throws on the first one it cannot
 * find, and returns a binding holding them and the root only when all are present.
 */
package app.ordercenter.view;

import ordercenter.LayoutResources;
import ordercenter.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public final class OrderCenterNoOrderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper but is still required, so a layout without btnBarrier
   * fails to bind.
   */
  public final Barrier btnBarrier;

  public final IxbeFen btnRedirectVenture;

  public final AppCompatImageView ivEmpty;

  public final MaterialTextView tvEmptyDescription;

  public final MaterialTextView tvEmptyTitle;

  public OrderCenterNoOrderBinding(ConstraintLayout rootView,
      Barrier btnBarrier, IxbeFen btnRedirectVenture,
      AppCompatImageView ivEmpty, MaterialTextView tvEmptyDescription,
      MaterialTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnBarrier = btnBarrier;
    this.btnRedirectVenture = btnRedirectVenture;
    this.ivEmpty = ivEmpty;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderCenterNoOrderBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static OrderCenterNoOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.order_center_view_no_order, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCenterNoOrderBinding bind(View rootView) {
    int id;
    // Lookups run in field order. If several children are missing, the exception names the first
    // of them, e.g. btnBarrier before iv_empty.
    missingId: {
      id = ViewIds.btnBarrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = ViewIds.btn_redirect_venture;
      IxbeFen btnRedirectVenture = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirectVenture == null) {
        break missingId;
      }

      id = ViewIds.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_description;
      MaterialTextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_title;
      MaterialTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast is unchecked: a root other than ConstraintLayout throws ClassCastException even
      // after all children were found.
      return new OrderCenterNoOrderBinding((ConstraintLayout) rootView, btnBarrier,
          btnRedirectVenture, ivEmpty, tvEmptyDescription, tvEmptyTitle);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
