/*
 * Exposes the views of the fragment_invoice_detail_sheet layout as final fields: a close icon, a
 * title, a final price title, cost and unit texts, and a RecyclerView. It also holds the bindable
 * HotelPaymentViewModel and provides static factories that inflate that layout or attach to an
 * already inflated view. A concrete subclass implements setPaymentViewModel and the view updates.
 * Callers get an instance from inflate or bind, then set the model. Factories without a component
 * argument delegate to the deprecated ones, using DataBindingUtil's default component.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel;

public abstract class FragmentInvoiceDetailSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView invoiceDetailClose;

  @NonNull
  public final AppCompatTextView invoiceDetailFinalPriceTitle;

  @NonNull
  public final AppCompatTextView invoiceDetailItemFinalPriceCost;

  @NonNull
  public final AppCompatTextView invoiceDetailItemFinalPriceUnit;

  @NonNull
  public final RecyclerView invoiceDetailRecycler;

  @NonNull
  public final AppCompatTextView invoiceDetailTitle;

  /**
   * getPaymentViewModel returns this field as it stands, which is null until a model is assigned.
   */
  @Bindable
  public HotelPaymentViewModel mPaymentViewModel;

  /**
   * Only stores the views the subclass has already found. Argument order matters, because several
   * parameters share the AppCompatTextView type and a swap would still compile.
   */
  public FragmentInvoiceDetailSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView invoiceDetailClose,
      AppCompatTextView invoiceDetailFinalPriceTitle,
      AppCompatTextView invoiceDetailItemFinalPriceCost,
      AppCompatTextView invoiceDetailItemFinalPriceUnit, RecyclerView invoiceDetailRecycler,
      AppCompatTextView invoiceDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceDetailClose = invoiceDetailClose;
    this.invoiceDetailFinalPriceTitle = invoiceDetailFinalPriceTitle;
    this.invoiceDetailItemFinalPriceCost = invoiceDetailItemFinalPriceCost;
    this.invoiceDetailItemFinalPriceUnit = invoiceDetailItemFinalPriceUnit;
    this.invoiceDetailRecycler = invoiceDetailRecycler;
    this.invoiceDetailTitle = invoiceDetailTitle;
  }

  /**
   * Left to the subclass, which decides how setting the model refreshes the views.
   */
  public abstract void setPaymentViewModel(@Nullable HotelPaymentViewModel paymentViewModel);

  @Nullable
  public HotelPaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning and are forwarded unchanged with the
   * default component.
   */
  @NonNull
  public static FragmentInvoiceDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDetailSheetBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the two-argument overload.
   */
  @NonNull
  public static FragmentInvoiceDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDetailSheetBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_invoice_detail_sheet, through the deprecated
   * overload with the default component.
   */
  public static FragmentInvoiceDetailSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvoiceDetailSheetBinding)bind(component, view, R.layout.fragment_invoice_detail_sheet);
  }
}
