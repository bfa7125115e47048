/*
 * Holds the passenger selector layout's ten views: three rows of remove Button, count TextView and
 * add Button, for rooms, adults and children, plus a confirm Button. The layout declares no
 * variables, so the class holds the views and the static inflate and bind methods. A generated
 * subclass maps the views and passes them in.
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
 * Base binding for fragment_hotel_passenger_selector: the views that FragmentHotelPassengerSelectorBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelPassengerSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonRemoveRoom;

  @NonNull
  public final android.widget.TextView textRoomCount;

  @NonNull
  public final android.widget.Button buttonAddRoom;

  @NonNull
  public final android.widget.Button buttonRemoveAdult;

  @NonNull
  public final android.widget.TextView textAdultCount;

  @NonNull
  public final android.widget.Button buttonAddAdult;

  @NonNull
  public final android.widget.Button buttonRemoveChild;

  @NonNull
  public final android.widget.TextView textChildCount;

  @NonNull
  public final android.widget.Button buttonAddChild;

  @NonNull
  public final android.widget.Button buttonConfirmPassengers;

  /**
   * The parameters run row by row (remove, count, add) for room, adult and child, then confirm,
   * matching slots 1 to 10 in the subclass; changing one order without the other swaps views or
   * fails a cast.
   */
  protected FragmentHotelPassengerSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonRemoveRoom,
      android.widget.TextView textRoomCount,
      android.widget.Button buttonAddRoom,
      android.widget.Button buttonRemoveAdult,
      android.widget.TextView textAdultCount,
      android.widget.Button buttonAddAdult,
      android.widget.Button buttonRemoveChild,
      android.widget.TextView textChildCount,
      android.widget.Button buttonAddChild,
      android.widget.Button buttonConfirmPassengers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRemoveRoom = buttonRemoveRoom;
    this.textRoomCount = textRoomCount;
    this.buttonAddRoom = buttonAddRoom;
    this.buttonRemoveAdult = buttonRemoveAdult;
    this.textAdultCount = textAdultCount;
    this.buttonAddAdult = buttonAddAdult;
    this.buttonRemoveChild = buttonRemoveChild;
    this.textChildCount = textChildCount;
    this.buttonAddChild = buttonAddChild;
    this.buttonConfirmPassengers = buttonConfirmPassengers;
  }

  @NonNull
  public static FragmentHotelPassengerSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root gives layout parameters and is the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHotelPassengerSelectorBinding>inflateInternal(inflater, R.layout.fragment_hotel_passenger_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelPassengerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters and nothing is attached.
    return ViewDataBinding.<FragmentHotelPassengerSelectorBinding>inflateInternal(inflater, R.layout.fragment_hotel_passenger_selector, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotelPassengerSelectorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_hotel_passenger_selector.
    return (FragmentHotelPassengerSelectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_passenger_selector);
  }
}
