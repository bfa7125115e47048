/*
 * Lets callers obtain a binding for item_room_facility by inflating it, with or without a parent,
 * or by wrapping a view already inflated from it. All three paths use DataBindingUtil's default
 * component. The layout exposes no view fields, so the root from getRoot is all a caller gets.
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
 * Base binding for item_room_facility: the views that ItemRoomFacilityBindingImpl binds, and its variables.
 */
public abstract class ItemRoomFacilityBinding extends ViewDataBinding {
  protected ItemRoomFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root. Either way, root supplies layout
    // params.
    return ViewDataBinding.<ItemRoomFacilityBinding>inflateInternal(inflater, R.layout.item_room_facility, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.<ItemRoomFacilityBinding>inflateInternal(inflater, R.layout.item_room_facility, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomFacilityBinding bind(@NonNull View view) {
    // The cast requires a view inflated from item_room_facility.
    return (ItemRoomFacilityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_facility);
  }
}
