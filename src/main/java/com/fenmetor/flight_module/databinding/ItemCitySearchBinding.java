/*
 * Binds one item_city_search row: airport and city text views, a location image, and an Airport
 * data variable the layout reads. Rows come from the inflate overloads or from bind on an existing
 * view of that layout, each ending in ViewDataBinding's inflateInternal or bind; setData is left
 * to a subclass and getData returns the stored Airport.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;

/**
 * Binding of item_city_search: its views by id, and the variables its layout reads.
 */
public abstract class ItemCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemCitySearchAirportTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemCitySearchCityTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemCitySearchLocationImg;

  /**
   * Null until setData stores a row's Airport; this class only reads it in getData.
   */
  @Bindable
  protected com.fenmetor.flight_module.data.model.domestic.response.Airport mData;

  /**
   * The two text views share a type, so swapping the itemCitySearchAirportTv and
   * itemCitySearchCityTv arguments compiles and ties each field to the other view.
   */
  protected ItemCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemCitySearchAirportTv,
      androidx.appcompat.widget.AppCompatTextView itemCitySearchCityTv,
      androidx.appcompat.widget.AppCompatImageView itemCitySearchLocationImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCitySearchAirportTv = itemCitySearchAirportTv;
    this.itemCitySearchCityTv = itemCitySearchCityTv;
    this.itemCitySearchLocationImg = itemCitySearchLocationImg;
  }

  /**
   * An implementation stores data where getData reads it; null is accepted.
   */
  public abstract void setData(@Nullable com.fenmetor.flight_module.data.model.domestic.response.Airport data);

  @Nullable
  public com.fenmetor.flight_module.data.model.domestic.response.Airport getData() {
    return mData;
  }

  /**
   * With attachToRoot false the row takes root's layout params but is not added to it.
   */
  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Target of the three-argument form; component is passed on as given.
    return ViewDataBinding.<ItemCitySearchBinding>inflateInternal(inflater, R.layout.item_city_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row gets no container layout params.
    return ViewDataBinding.<ItemCitySearchBinding>inflateInternal(inflater, R.layout.item_city_search, null, false, component);
  }

  public static ItemCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this view and layout is of this type.
    return (ItemCitySearchBinding)bind(component, view, R.layout.item_city_search);
  }
}
