/*
 * Base binding for the payment_download_sheet layout. Each static method passes the layout id and
 * the default binding component to ViewDataBinding, which builds the concrete
 * PaymentDownloadSheetBindingImpl, and the caller gets it typed as this class. It declares no view
 * fields and no variables, because nothing in the layout is exposed.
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
 * Base binding for payment_download_sheet: the views that PaymentDownloadSheetBindingImpl binds, and its variables.
 */
public abstract class PaymentDownloadSheetBinding extends ViewDataBinding {
  protected PaymentDownloadSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentDownloadSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PaymentDownloadSheetBinding>inflateInternal(inflater, R.layout.payment_download_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentDownloadSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument form called with a null parent and attachToRoot false, so
    // the root gets no layout params from a parent.
    return ViewDataBinding.<PaymentDownloadSheetBinding>inflateInternal(inflater, R.layout.payment_download_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentDownloadSheetBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated from payment_download_sheet; the cast expects the
    // binding found for that layout.
    return (PaymentDownloadSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_download_sheet);
  }
}
