/*
 * Typed binding for fragmenet_room_facilities that declares no views or variables beyond
 * ViewDataBinding. Its static methods inflate the layout or bind an existing view from it, each
 * with the default DataBindingUtil component and the layout's resource id.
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
 * Base binding for fragmenet_room_facilities: the views that FragmenetRoomFacilitiesBindingImpl binds, and its variables.
 */
public abstract class FragmenetRoomFacilitiesBinding extends ViewDataBinding {
  /**
   * Hands the component, the root view and the observable-field count straight to the base class.
   */
  protected FragmenetRoomFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmenetRoomFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmenetRoomFacilitiesBinding>inflateInternal(inflater, R.layout.fragmenet_room_facilities, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmenetRoomFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmenetRoomFacilitiesBinding>inflateInternal(inflater, R.layout.fragmenet_room_facilities, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmenetRoomFacilitiesBinding bind(@NonNull View view) {
    // The returned binding is cast to this type.
    return (FragmenetRoomFacilitiesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragmenet_room_facilities);
  }
}
