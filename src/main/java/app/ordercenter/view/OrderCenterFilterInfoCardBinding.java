/*
 * View binding for a card layout whose root must be a CardConstraintLayout holding one image view
 * and two text views. inflate() creates the view tree and hands it to bind(). bind() looks up each
 * required child by ID and builds the binding only when all three are found.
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

import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class OrderCenterFilterInfoCardBinding implements ViewBinding {
  public final CardConstraintLayout rootView;

  public final AppCompatImageView ivFilterInfo;

  public final MaterialTextView tvFilterInfoDescription;

  public final MaterialTextView tvFilterInfoTitle;

  public OrderCenterFilterInfoCardBinding(CardConstraintLayout rootView,
      AppCompatImageView ivFilterInfo,
      MaterialTextView tvFilterInfoDescription,
      MaterialTextView tvFilterInfoTitle) {
    this.rootView = rootView;
    this.ivFilterInfo = ivFilterInfo;
    this.tvFilterInfoDescription = tvFilterInfoDescription;
    this.tvFilterInfoTitle = tvFilterInfoTitle;
  }

  @Override
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderCenterFilterInfoCardBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static OrderCenterFilterInfoCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so the parent only
    // supplies layout params during inflation.
    View root = inflater.inflate(LayoutResources.order_center_item_filter_info_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCenterFilterInfoCardBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still names the child that
    // was missing.
    missingId: {
      id = ViewIds.iv_filter_info;
      AppCompatImageView ivFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_filter_info_description;
      MaterialTextView tvFilterInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInfoDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_filter_info_title;
      MaterialTextView tvFilterInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInfoTitle == null) {
        break missingId;
      }

      return new OrderCenterFilterInfoCardBinding((CardConstraintLayout) rootView, ivFilterInfo,
          tvFilterInfoDescription, tvFilterInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
