/*
 * Binds one item_country_search row: a single name text view and a Country data variable the
 * layout reads. The inflate and bind overloads all end in ViewDataBinding's inflateInternal or
 * bind with that layout, the shorter ones passing DataBindingUtil's default component; setData is
 * abstract and getData returns the stored value.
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
 * Binding of item_country_search: its views by id, and the variables its layout reads.
 */
public abstract class ItemCountrySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemCountryName;

  /**
   * Null until a subclass's setData stores the row's Country.
   */
  @Bindable
  protected com.fenmetor.flight_module.data.model.domestic.response.Country mData;

  /**
   * One view only, stored as given; _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected ItemCountrySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCountryName = itemCountryName;
  }

  /**
   * An implementation stores data where getData reads it; null is accepted.
   */
  public abstract void setData(@Nullable com.fenmetor.flight_module.data.model.domestic.response.Country data);

  @Nullable
  public com.fenmetor.flight_module.data.model.domestic.response.Country getData() {
    return mData;
  }

  /**
   * With attachToRoot false the row takes root's layout params but is not added to it.
   */
  @NonNull
  public static ItemCountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Target of the three-argument form; component is passed on as given.
    return ViewDataBinding.<ItemCountrySearchBinding>inflateInternal(inflater, R.layout.item_country_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCountrySearchBinding>inflateInternal(inflater, R.layout.item_country_search, null, false, component);
  }

  public static ItemCountrySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountrySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this view and layout is of this type.
    return (ItemCountrySearchBinding)bind(component, view, R.layout.item_country_search);
  }
}
