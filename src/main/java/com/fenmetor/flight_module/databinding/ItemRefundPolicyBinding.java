/*
 * Declares the binding for R.layout.item_refund_policy: a percent TextView, a text TextView and
 * one bindable domestic Rules object, whose setter a subclass supplies. Every static factory leads
 * to ViewDataBinding.inflateInternal or bind with that layout id, and the short forms pass
 * DataBindingUtil's default component. A subclass must pass the two TextViews in the order the
 * constructor lists them, percent first, or each field will name the other view.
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
 * Binding of item_refund_policy: its views by id, and the variables its layout reads.
 */
public abstract class ItemRefundPolicyBinding extends ViewDataBinding {
  /**
   * Final and set once from the constructor's first view argument.
   */
  @NonNull
  public final android.widget.TextView itemRefundPolicyPercentTv;

  /**
   * Final and set once from the second view argument.
   */
  @NonNull
  public final android.widget.TextView itemRefundPolicyTextTv;

  /**
   * Written only by a subclass's setData; getData returns it unchanged, which is null until rules
   * are set.
   */
  @Bindable
  protected com.fenmetor.flight_module.data.model.domestic.response.Rules mData;

  protected ItemRefundPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemRefundPolicyPercentTv,
      android.widget.TextView itemRefundPolicyTextTv) {
    // _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRefundPolicyPercentTv = itemRefundPolicyPercentTv;
    this.itemRefundPolicyTextTv = itemRefundPolicyTextTv;
  }

  /**
   * Implementations decide how the Rules object is stored and whether a rebind follows.
   */
  public abstract void setData(@Nullable com.fenmetor.flight_module.data.model.domestic.response.Rules data);

  @Nullable
  public com.fenmetor.flight_module.data.model.domestic.response.Rules getData() {
    return mData;
  }

  @NonNull
  public static ItemRefundPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundPolicyBinding>inflateInternal(inflater, R.layout.item_refund_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRefundPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemRefundPolicyBinding>inflateInternal(inflater, R.layout.item_refund_policy, null, false, component);
  }

  public static ItemRefundPolicyBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type throws
    // ClassCastException.
    return (ItemRefundPolicyBinding)bind(component, view, R.layout.item_refund_policy);
  }
}
