/*
 * Offers inflation and binding entry points for item_ih_cancellation_rule and exposes its one
 * looked-up child, a TextView, as a final field. The subclass supplies that view when
 * constructing, and every entry point uses DataBindingUtil's default component. With no variables
 * in the layout, callers write the TextView directly.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Base binding for item_ih_cancellation_rule: the views that ItemIhCancellationRuleBindingImpl binds, and its variables.
 */
public abstract class ItemIhCancellationRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ihCancellationRuleTv;

  protected ItemIhCancellationRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ihCancellationRuleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ihCancellationRuleTv = ihCancellationRuleTv;
  }

  @NonNull
  public static ItemIhCancellationRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the view to root. Otherwise root only supplies layout params.
    return ViewDataBinding.<ItemIhCancellationRuleBinding>inflateInternal(inflater, R.layout.item_ih_cancellation_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIhCancellationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout params from the layout file stay unresolved until the view is
    // added somewhere.
    return ViewDataBinding.<ItemIhCancellationRuleBinding>inflateInternal(inflater, R.layout.item_ih_cancellation_rule, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIhCancellationRuleBinding bind(@NonNull View view) {
    // Valid only for a view inflated from item_ih_cancellation_rule.
    return (ItemIhCancellationRuleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ih_cancellation_rule);
  }
}
