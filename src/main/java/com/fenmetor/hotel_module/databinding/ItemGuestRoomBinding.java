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
 * Base binding for item_guest_room: the views that ItemGuestRoomBindingImpl binds, and its variables.
 */
public abstract class ItemGuestRoomBinding extends ViewDataBinding {
  protected ItemGuestRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGuestRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGuestRoomBinding>inflateInternal(inflater, R.layout.item_guest_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuestRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemGuestRoomBinding>inflateInternal(inflater, R.layout.item_guest_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGuestRoomBinding bind(@NonNull View view) {
    return (ItemGuestRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guest_room);
  }
}
