/*
 * Exposes the five views of the item_flight_price_table layout (date, day, price, and the
 * unavailable text and image) along with one bindable PriceTableItemViewModel. setData is
 * abstract, and getData returns the stored field. Static inflate and bind methods create an
 * instance from the layout resource. The overloads that lack a component use DataBindingUtil's
 * default one.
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

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.pricetable.items.PriceTableItemViewModel;

public abstract class ItemFlightPriceTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flightItemImgUnavailable;

  @NonNull
  public final TextView flightItemTvUnavailable;

  @NonNull
  public final TextView itemFlightPriceDate;

  @NonNull
  public final TextView itemFlightPriceDay;

  @NonNull
  public final TextView itemFlightPricePrice;

  /**
   * View model for one price-table cell; it is null until setData is called, and getData hands it
   * back unchanged.
   */
  @Bindable
  public PriceTableItemViewModel mData;

  /**
   * Views arrive in field order; _localFieldCount goes to ViewDataBinding as the number of
   * observed local fields.
   */
  public ItemFlightPriceTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flightItemImgUnavailable, TextView flightItemTvUnavailable,
      TextView itemFlightPriceDate, TextView itemFlightPriceDay, TextView itemFlightPricePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightItemImgUnavailable = flightItemImgUnavailable;
    this.flightItemTvUnavailable = flightItemTvUnavailable;
    this.itemFlightPriceDate = itemFlightPriceDate;
    this.itemFlightPriceDay = itemFlightPriceDay;
    this.itemFlightPricePrice = itemFlightPricePrice;
  }

  public abstract void setData(@Nullable PriceTableItemViewModel data);

  @Nullable
  public PriceTableItemViewModel getData() {
    return mData;
  }

  /**
   * Inflates item_flight_price_table with the default component; when attachToRoot is false, root
   * only contributes layout parameters.
   */
  @NonNull
  public static ItemFlightPriceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightPriceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFlightPriceTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightPriceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightPriceTableBinding>inflateInternal(inflater, R.layout.item_flight_price_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightPriceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlightPriceTableBinding>inflateInternal(inflater, R.layout.item_flight_price_table, null, false, component);
  }

  @Deprecated
  public static ItemFlightPriceTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on an existing view and casts it to this type.
    return (ItemFlightPriceTableBinding)bind(component, view, R.layout.item_flight_price_table);
  }
}
