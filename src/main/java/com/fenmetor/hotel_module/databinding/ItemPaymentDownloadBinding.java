/*
 * Provides inflate and bind entry points for item_payment_download, each resolving the concrete
 * binding from the layout id and DataBindingUtil's default component. No view fields are exposed,
 * so callers get at the layout only through getRoot. The two inflate overloads differ only in
 * whether a parent is given.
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
 * Base binding for item_payment_download: the views that ItemPaymentDownloadBindingImpl binds, and its variables.
 */
public abstract class ItemPaymentDownloadBinding extends ViewDataBinding {
  protected ItemPaymentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPaymentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout params.
    return ViewDataBinding.<ItemPaymentDownloadBinding>inflateInternal(inflater, R.layout.item_payment_download, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached.
    return ViewDataBinding.<ItemPaymentDownloadBinding>inflateInternal(inflater, R.layout.item_payment_download, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaymentDownloadBinding bind(@NonNull View view) {
    // Valid only for a view inflated from item_payment_download.
    return (ItemPaymentDownloadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment_download);
  }
}
