/*
 * Creates typed ItemHotelProfileImageBinding objects for item_hotel_profile_image, by inflation or
 * from an existing view. Each convenience overload fills in DataBindingUtil.getDefaultComponent()
 * and calls a deprecated overload; those call ViewDataBinding.inflateInternal, or bind, with
 * R.layout.item_hotel_profile_image.
 */
package com.fenmetor.devkit_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.devkit_module.R;

/**
 * Binding of item_hotel_profile_image: its views by id, and the variables its layout reads.
 */
public abstract class ItemHotelProfileImageBinding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding as is.
   */
  protected ItemHotelProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotelProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false applies root's layout parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree comes back unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id picks the resource and the binding class.
    return ViewDataBinding.<ItemHotelProfileImageBinding>inflateInternal(inflater, R.layout.item_hotel_profile_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotelProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelProfileImageBinding>inflateInternal(inflater, R.layout.item_hotel_profile_image, null, false, component);
  }

  public static ItemHotelProfileImageBinding bind(@NonNull View view) {
    // Expects a view inflated from item_hotel_profile_image; it is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotelProfileImageBinding)bind(component, view, R.layout.item_hotel_profile_image);
  }
}
