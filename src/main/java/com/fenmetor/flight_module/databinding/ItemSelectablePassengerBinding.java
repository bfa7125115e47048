/*
 * Base type for the selectable-passenger item: it holds the checkbox, edit button and name views
 * as public final fields, and keeps the bound Passenger in a protected field. Callers get an
 * instance through the inflate or bind factories, which all reach ViewDataBinding with
 * R.layout.item_selectable_passenger. The abstract setter is left to a concrete subclass.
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
 * Binding of item_selectable_passenger: its views by id, and the variables its layout reads.
 */
public abstract class ItemSelectablePassengerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox selectablePassengerCheckbox;

  @NonNull
  public final android.widget.ImageView selectablePassengerEditBtn;

  @NonNull
  public final android.widget.TextView selectablePassengerName;

  @Bindable
  protected com.fenmetor.flight_module.data.model.domestic.response.Passenger mPassenger;

  /**
   * The three views must be passed in this order; each is stored as given, with no null check.
   */
  protected ItemSelectablePassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox selectablePassengerCheckbox,
      android.widget.ImageView selectablePassengerEditBtn,
      android.widget.TextView selectablePassengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectablePassengerCheckbox = selectablePassengerCheckbox;
    this.selectablePassengerEditBtn = selectablePassengerEditBtn;
    this.selectablePassengerName = selectablePassengerName;
  }

  /**
   * getPassenger only reads mPassenger, so an implementation must assign that field for the getter
   * to see the value; until then it is null.
   */
  public abstract void setPassenger(@Nullable com.fenmetor.flight_module.data.model.domestic.response.Passenger passenger);

  @Nullable
  public com.fenmetor.flight_module.data.model.domestic.response.Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static ItemSelectablePassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless a default was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectablePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectablePassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectablePassengerBinding>inflateInternal(inflater, R.layout.item_selectable_passenger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectablePassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached, and the layout_
    // attributes on its root get no parent LayoutParams.
    return ViewDataBinding.<ItemSelectablePassengerBinding>inflateInternal(inflater, R.layout.item_selectable_passenger, null, false, component);
  }

  public static ItemSelectablePassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectablePassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an
    // item_selectable_passenger layout.
    return (ItemSelectablePassengerBinding)bind(component, view, R.layout.item_selectable_passenger);
  }
}
