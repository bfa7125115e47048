/*
 * Declares the binding for the price table layout. It holds the five views that have ids and a
 * bindable PriceTableResponse, and provides static inflate and bind factories that all go through
 * the data binding library with R.layout.layout_flight_price_table. What setting the response does
 * is left to the subclass, LayoutFlightPriceTableBindingImpl.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse;

public abstract class LayoutFlightPriceTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flightTableImageLowPrice;

  @NonNull
  public final ImageView flightTableImageUserChoice;

  @NonNull
  public final TextView flightTableTvLowPrice;

  @NonNull
  public final RecyclerView rvPriceTable;

  @NonNull
  public final TextView textView3;

  @Bindable
  public PriceTableResponse mPriceTableResponse;

  public LayoutFlightPriceTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flightTableImageLowPrice, ImageView flightTableImageUserChoice,
      TextView flightTableTvLowPrice, RecyclerView rvPriceTable, TextView textView3) {
    // _localFieldCount tells the base class how many observable fields the subclass will register;
    // the view references are stored once and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.flightTableImageLowPrice = flightTableImageLowPrice;
    this.flightTableImageUserChoice = flightTableImageUserChoice;
    this.flightTableTvLowPrice = flightTableTvLowPrice;
    this.rvPriceTable = rvPriceTable;
    this.textView3 = textView3;
  }

  /**
   * Abstract, so the subclass decides what a new value triggers.
   */
  public abstract void setPriceTableResponse(@Nullable PriceTableResponse priceTableResponse);

  @Nullable
  public PriceTableResponse getPriceTableResponse() {
    return mPriceTableResponse;
  }

  @NonNull
  public static LayoutFlightPriceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and end in the
    // deprecated variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlightPriceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlightPriceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<LayoutFlightPriceTableBinding>inflateInternal(inflater, R.layout.layout_flight_price_table, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutFlightPriceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false leaves the inflated view detached from any parent.
    return ViewDataBinding.<LayoutFlightPriceTableBinding>inflateInternal(inflater, R.layout.layout_flight_price_table, null, false, bindingComponent);
  }

  public static LayoutFlightPriceTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlightPriceTableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works on a view already inflated from this layout; the cast relies on the view coming from
    // layout_flight_price_table.
    return (LayoutFlightPriceTableBinding)bind(bindingComponent, view, R.layout.layout_flight_price_table);
  }
}
