/*
 * Gives typed access to the item_hotel_room layout: inflate builds a new tree and bind wraps an
 * existing one, both through the default binding component. No child views or variables are
 * exposed, only the root via getRoot.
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
 * Base binding for item_hotel_room: the views that ItemHotelRoomBindingImpl binds, and its variables.
 */
public abstract class ItemHotelRoomBinding extends ViewDataBinding {
  /**
   * The count of observed local fields comes from the subclass, which passes zero.
   */
  protected ItemHotelRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotelRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, if attachToRoot is true, also receives the new tree.
    return ViewDataBinding.<ItemHotelRoomBinding>inflateInternal(inflater, R.layout.item_hotel_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root itself.
    return ViewDataBinding.<ItemHotelRoomBinding>inflateInternal(inflater, R.layout.item_hotel_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelRoomBinding bind(@NonNull View view) {
    // This works only on the root of an item_hotel_room tree; other views fail the cast.
    return (ItemHotelRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_room);
  }
}
