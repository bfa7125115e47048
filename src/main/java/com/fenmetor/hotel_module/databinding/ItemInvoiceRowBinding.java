/*
 * Provides a binding for item_invoice_row through inflation or by wrapping an existing view,
 * always with DataBindingUtil's default component. It exposes the row's two looked-up TextViews, a
 * title and a price, as final fields. The subclass supplies both in its constructor, and with no
 * variables in the layout, callers fill in their text directly.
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
 * Base binding for item_invoice_row: the views that ItemInvoiceRowBindingImpl binds, and its variables.
 */
public abstract class ItemInvoiceRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemInvoiceTitleTv;

  @NonNull
  public final android.widget.TextView itemInvoicePriceTv;

  protected ItemInvoiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemInvoiceTitleTv,
      android.widget.TextView itemInvoicePriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of the arguments matters: the subclass passes the title view first and the price
    // view second.
    this.itemInvoiceTitleTv = itemInvoiceTitleTv;
    this.itemInvoicePriceTv = itemInvoicePriceTv;
  }

  @NonNull
  public static ItemInvoiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemInvoiceRowBinding>inflateInternal(inflater, R.layout.item_invoice_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the view starts detached.
    return ViewDataBinding.<ItemInvoiceRowBinding>inflateInternal(inflater, R.layout.item_invoice_row, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInvoiceRowBinding bind(@NonNull View view) {
    // Valid only for a view inflated from item_invoice_row.
    return (ItemInvoiceRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invoice_row);
  }
}
