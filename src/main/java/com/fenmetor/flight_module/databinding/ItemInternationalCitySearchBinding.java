/*
 * Declares the binding for R.layout.item_international_city_search: one TextView and one bindable
 * AirportCity, whose setter a subclass supplies. All the static factories lead to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms pass
 * DataBindingUtil's default component. ItemInternationalCitySearchBindingImpl in this package is a
 * subclass that fills itemInternationalCityName from the view with id
 * R.id.item_international_city_name.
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
 * Binding of item_international_city_search: its views by id, and the variables its layout reads.
 */
public abstract class ItemInternationalCitySearchBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view that the subclass maps.
   */
  @NonNull
  public final android.widget.TextView itemInternationalCityName;

  /**
   * Written only by a subclass's setData; getData returns it unchanged, which is null until a city
   * is set.
   */
  @Bindable
  protected com.fenmetor.flight_module.data.model.international.response.AirportCity mData;

  protected ItemInternationalCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemInternationalCityName) {
    // _localFieldCount is how many observable fields the subclass watches;
    // ItemInternationalCitySearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInternationalCityName = itemInternationalCityName;
  }

  /**
   * ItemInternationalCitySearchBindingImpl stores the city, sets dirty bit 0x1, notifies BR.data
   * and requests a rebind.
   */
  public abstract void setData(@Nullable com.fenmetor.flight_module.data.model.international.response.AirportCity data);

  @Nullable
  public com.fenmetor.flight_module.data.model.international.response.AirportCity getData() {
    return mData;
  }

  @NonNull
  public static ItemInternationalCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when it is false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInternationalCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInternationalCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInternationalCitySearchBinding>inflateInternal(inflater, R.layout.item_international_city_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInternationalCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemInternationalCitySearchBinding>inflateInternal(inflater, R.layout.item_international_city_search, null, false, component);
  }

  public static ItemInternationalCitySearchBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInternationalCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a binding of another type throws
    // ClassCastException.
    return (ItemInternationalCitySearchBinding)bind(component, view, R.layout.item_international_city_search);
  }
}
