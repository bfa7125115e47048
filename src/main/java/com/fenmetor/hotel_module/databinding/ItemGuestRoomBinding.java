/*
 * Holds the three TextViews of the guest room row and the factories that create its binding for
 * R.layout.item_guest_room. The layout has no variables, so the number, info and name views are
 * plain handles that the caller fills. Every factory routes through ViewDataBinding with the
 * default component.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Base binding for item_guest_room: the views that ItemGuestRoomBindingImpl binds.
 */
public abstract class ItemGuestRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemGuestRoomNumber;

  @NonNull
  public final android.widget.TextView itemGuestRoomInfo;

  @NonNull
  public final android.widget.TextView itemGuestRoomName;

  /**
   * Views arrive in the order number, info, name; the subclass passes them from slots 1 to 3 of
   * its mapped array.
   */
  protected ItemGuestRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemGuestRoomNumber,
      android.widget.TextView itemGuestRoomInfo,
      android.widget.TextView itemGuestRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGuestRoomNumber = itemGuestRoomNumber;
    this.itemGuestRoomInfo = itemGuestRoomInfo;
    this.itemGuestRoomName = itemGuestRoomName;
  }

  @NonNull
  public static ItemGuestRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGuestRoomBinding>inflateInternal(inflater, R.layout.item_guest_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving layout params to whoever adds the
   * root view.
   */
  @NonNull
  public static ItemGuestRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemGuestRoomBinding>inflateInternal(inflater, R.layout.item_guest_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_guest_room.
   */
  public static ItemGuestRoomBinding bind(@NonNull View view) {
    return (ItemGuestRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guest_room);
  }
}
