/*
 * Gives typed access to an inflated purchase row with a Button and two TextViews, plus a nullable
 * PurchaseItem variable. The static inflate and bind methods each hand the
 * item_flight_domestic_purchase layout id to the library, which builds
 * ItemFlightDomesticPurchaseBindingImpl. That subclass supplies the three views through the
 * constructor and implements setData. The overloads without a component use the default
 * DataBindingComponent. getData returns the last PurchaseItem that setData stored, or null if none
 * was set.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;

/**
 * Binding of item_flight_domestic_purchase: its views by id, and the variables its layout reads.
 */
public abstract class ItemFlightDomesticPurchaseBinding extends ViewDataBinding {
  /**
   * Like the two TextViews below, it is final and filled once at construction.
   */
  @NonNull
  public final android.widget.Button itemDomesticPurchaseCancelBtn;

  @NonNull
  public final android.widget.TextView itemDomesticPurchaseStatus;

  @NonNull
  public final android.widget.TextView itemDomesticPurchaseTrackingCode;

  @Bindable
  protected com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem mData;

  /**
   * ItemFlightDomesticPurchaseBindingImpl passes the views from slots 1, 2 and 3 of its bindings
   * array in this order: button, status, tracking code.
   */
  protected ItemFlightDomesticPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button itemDomesticPurchaseCancelBtn,
      android.widget.TextView itemDomesticPurchaseStatus,
      android.widget.TextView itemDomesticPurchaseTrackingCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDomesticPurchaseCancelBtn = itemDomesticPurchaseCancelBtn;
    this.itemDomesticPurchaseStatus = itemDomesticPurchaseStatus;
    this.itemDomesticPurchaseTrackingCode = itemDomesticPurchaseTrackingCode;
  }

  public abstract void setData(@Nullable com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem data);

  @Nullable
  public com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem getData() {
    return mData;
  }

  @NonNull
  public static ItemFlightDomesticPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with the default component; attachToRoot decides whether the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightDomesticPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and its layout attributes are not applied
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightDomesticPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what makes the library construct the purchase binding subclass.
    return ViewDataBinding.<ItemFlightDomesticPurchaseBinding>inflateInternal(inflater, R.layout.item_flight_domestic_purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightDomesticPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightDomesticPurchaseBinding>inflateInternal(inflater, R.layout.item_flight_domestic_purchase, null, false, component);
  }

  public static ItemFlightDomesticPurchaseBinding bind(@NonNull View view) {
    // This is the same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightDomesticPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_flight_domestic_purchase, or the returned binding will not
    // be of this type.
    return (ItemFlightDomesticPurchaseBinding)bind(component, view, R.layout.item_flight_domestic_purchase);
  }
}
