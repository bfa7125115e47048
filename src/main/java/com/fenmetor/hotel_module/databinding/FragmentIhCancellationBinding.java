/*
 * Exposes the cancellation screen's views as final fields: back text, rules list, and accept and
 * deny buttons. It also holds one bindable IHCancellationViewModel. Factories inflate
 * fragment_ih_cancellation, or bind an existing view of it, always with the default binding
 * component, and the getter just returns the stored view model.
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
 * Base binding for fragment_ih_cancellation: the views that FragmentIhCancellationBindingImpl binds, and its variables.
 */
public abstract class FragmentIhCancellationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ihCancellationBackBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ihCancellationRulesRcv;

  @NonNull
  public final android.widget.Button ihCancellationAcceptBtn;

  @NonNull
  public final android.widget.Button ihCancellationDenyBtn;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationViewModel mViewModel;

  /**
   * The four views are stored in parameter order without checks; _localFieldCount sizes
   * ViewDataBinding's observed-field slots.
   */
  protected FragmentIhCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ihCancellationBackBtn,
      androidx.recyclerview.widget.RecyclerView ihCancellationRulesRcv,
      android.widget.Button ihCancellationAcceptBtn,
      android.widget.Button ihCancellationDenyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ihCancellationBackBtn = ihCancellationBackBtn;
    this.ihCancellationRulesRcv = ihCancellationRulesRcv;
    this.ihCancellationAcceptBtn = ihCancellationAcceptBtn;
    this.ihCancellationDenyBtn = ihCancellationDenyBtn;
  }

  /**
   * Abstract: storing the value and requesting a rebind are the subclass's job.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentIhCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentIhCancellationBinding>inflateInternal(inflater, R.layout.fragment_ih_cancellation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, for a caller that attaches the view itself.
   */
  @NonNull
  public static FragmentIhCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentIhCancellationBinding>inflateInternal(inflater, R.layout.fragment_ih_cancellation, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_ih_cancellation, because the result is cast to this
   * type.
   */
  public static FragmentIhCancellationBinding bind(@NonNull View view) {
    return (FragmentIhCancellationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ih_cancellation);
  }
}
