/*
 * Declares the binding for R.layout.item_passenger_editable: an edit ImageView, a name TextView, a
 * remove ImageView and one bindable domestic Passenger, whose setter a subclass supplies. All the
 * static factories lead to ViewDataBinding.inflateInternal or bind with that layout id, and the
 * short forms pass DataBindingUtil's default component. ItemPassengerEditableBindingImpl in this
 * package is a subclass that passes the three views in the order the constructor lists them: edit,
 * name, remove.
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
 * Binding of item_passenger_editable: its views by id, and the variables its layout reads.
 */
public abstract class ItemPassengerEditableBinding extends ViewDataBinding {
  /**
   * Final and set once from the constructor's first view argument.
   */
  @NonNull
  public final android.widget.ImageView passengerEditableEditBtn;

  /**
   * Final and set once from the second view argument; ItemPassengerEditableBindingImpl passes the
   * view with id R.id.passenger_editable_name.
   */
  @NonNull
  public final android.widget.TextView passengerEditableName;

  /**
   * Final and set once from the third view argument.
   */
  @NonNull
  public final android.widget.ImageView passengerEditableRemoveBtn;

  /**
   * Written only by a subclass's setPassenger; getPassenger returns it unchanged, which is null
   * until a passenger is set.
   */
  @Bindable
  protected com.fenmetor.flight_module.data.model.domestic.response.Passenger mPassenger;

  protected ItemPassengerEditableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView passengerEditableEditBtn,
      android.widget.TextView passengerEditableName,
      android.widget.ImageView passengerEditableRemoveBtn) {
    // _localFieldCount counts the observable fields the subclass watches;
    // ItemPassengerEditableBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerEditableEditBtn = passengerEditableEditBtn;
    this.passengerEditableName = passengerEditableName;
    this.passengerEditableRemoveBtn = passengerEditableRemoveBtn;
  }

  /**
   * ItemPassengerEditableBindingImpl stores the passenger, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setPassenger(@Nullable com.fenmetor.flight_module.data.model.domestic.response.Passenger passenger);

  @Nullable
  public com.fenmetor.flight_module.data.model.domestic.response.Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static ItemPassengerEditableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPassengerEditableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerEditableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerEditableBinding>inflateInternal(inflater, R.layout.item_passenger_editable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPassengerEditableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemPassengerEditableBinding>inflateInternal(inflater, R.layout.item_passenger_editable, null, false, component);
  }

  public static ItemPassengerEditableBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerEditableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is from this layout; a binding of any other type throws
    // ClassCastException.
    return (ItemPassengerEditableBinding)bind(component, view, R.layout.item_passenger_editable);
  }
}
