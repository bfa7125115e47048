/*
 * Base binding for room_other_nights_fragment. It exposes the close button and the nights list as
 * final fields, which the concrete RoomOtherNightsFragmentBindingImpl fills once through the
 * constructor from the views it mapped. The static methods pass the layout id and the default
 * component to ViewDataBinding, so callers get a ready binding typed as this class.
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
 * Base binding for room_other_nights_fragment: the views that RoomOtherNightsFragmentBindingImpl binds, and its variables.
 */
public abstract class RoomOtherNightsFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes the view it mapped at index 1.
   */
  @NonNull
  public final android.widget.TextView roomCalendarCloseBtn;

  /**
   * Set from the view at mapped index 2. No adapter or layout manager is given to it here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOtherNights;

  protected RoomOtherNightsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView roomCalendarCloseBtn,
      androidx.recyclerview.widget.RecyclerView recyclerOtherNights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomCalendarCloseBtn = roomCalendarCloseBtn;
    this.recyclerOtherNights = recyclerOtherNights;
  }

  @NonNull
  public static RoomOtherNightsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RoomOtherNightsFragmentBinding>inflateInternal(inflater, R.layout.room_other_nights_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomOtherNightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout unattached and with no parent, the same as the three-argument form with
    // null and false.
    return ViewDataBinding.<RoomOtherNightsFragmentBinding>inflateInternal(inflater, R.layout.room_other_nights_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RoomOtherNightsFragmentBinding bind(@NonNull View view) {
    return (RoomOtherNightsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.room_other_nights_fragment);
  }
}
