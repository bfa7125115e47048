/*
 * Exposes the support screen's back, phone and email TextViews as final fields. Its factories
 * inflate fragment_hotel_support, or bind an existing view of that layout, through the default
 * binding component; no bindable variable is declared.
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
 * Base binding for fragment_hotel_support: the views that FragmentHotelSupportBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelSupportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView supportBackBtn;

  @NonNull
  public final android.widget.TextView supportPhoneContainer;

  @NonNull
  public final android.widget.TextView supportEmailContainer;

  /**
   * Only the three views are stored; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentHotelSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView supportBackBtn,
      android.widget.TextView supportPhoneContainer,
      android.widget.TextView supportEmailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportBackBtn = supportBackBtn;
    this.supportPhoneContainer = supportPhoneContainer;
    this.supportEmailContainer = supportEmailContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHotelSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelSupportBinding>inflateInternal(inflater, R.layout.fragment_hotel_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, for a caller that adds the view itself.
   */
  @NonNull
  public static FragmentHotelSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelSupportBinding>inflateInternal(inflater, R.layout.fragment_hotel_support, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root, since the result is cast to this type.
   */
  public static FragmentHotelSupportBinding bind(@NonNull View view) {
    return (FragmentHotelSupportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_support);
  }
}
