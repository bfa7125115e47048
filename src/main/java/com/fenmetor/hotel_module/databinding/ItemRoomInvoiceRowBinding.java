/*
 * Exposes the title and price text views of the item_room_invoice_row layout as public final
 * fields. Static factories either inflate that layout or attach to a view already inflated from
 * it. Each factory passes the layout id and the default component to the data binding library,
 * which returns the concrete subclass. That subclass locates the two views and hands them to the
 * protected constructor, which stores them once.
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
 * Base binding for item_room_invoice_row: the views that ItemRoomInvoiceRowBindingImpl binds, and its variables.
 */
public abstract class ItemRoomInvoiceRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemRoomInvoiceTitleTv;

  @NonNull
  public final android.widget.TextView itemRoomInvoicePriceTv;

  protected ItemRoomInvoiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemRoomInvoiceTitleTv,
      android.widget.TextView itemRoomInvoicePriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoomInvoiceTitleTv = itemRoomInvoiceTitleTv;
    this.itemRoomInvoicePriceTv = itemRoomInvoicePriceTv;
  }

  @NonNull
  public static ItemRoomInvoiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params for the
    // row's top view, which is the usual way to build rows inside a RecyclerView adapter.
    return ViewDataBinding.<ItemRoomInvoiceRowBinding>inflateInternal(inflater, R.layout.item_room_invoice_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomInvoiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's root view are not applied until the row
    // is added to a parent.
    return ViewDataBinding.<ItemRoomInvoiceRowBinding>inflateInternal(inflater, R.layout.item_room_invoice_row, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomInvoiceRowBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast holds because the mapper resolves
    // this layout id to this binding's subclass.
    return (ItemRoomInvoiceRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_invoice_row);
  }
}
