/*
 * Gives typed inflate and bind entry points for fragment_rate_review, whose binding exposes no
 * view fields and no variables. Each entry point goes through ViewDataBinding with the default
 * binding component.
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
 * Base binding for fragment_rate_review: the views that FragmentRateReviewBindingImpl binds, and its variables.
 */
public abstract class FragmentRateReviewBinding extends ViewDataBinding {
  /**
   * Only passes the local field count on to ViewDataBinding; the subclass gives 0.
   */
  protected FragmentRateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRateReviewBinding>inflateInternal(inflater, R.layout.fragment_rate_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<FragmentRateReviewBinding>inflateInternal(inflater, R.layout.fragment_rate_review, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRateReviewBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_rate_review view and casts the result to this type.
    return (FragmentRateReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rate_review);
  }
}
