/*
 * Exposes the views of the fragment_hotel_side_menu layout as final fields (a close icon, the menu
 * RecyclerView and three text views), together with the bindable side-menu view model. It also
 * provides static factories that either inflate that layout or attach to a view hierarchy that is
 * already inflated. A concrete subclass supplies setSideMenuViewModel and the view updates.
 * Callers get an instance from inflate or bind and then hand it a view model. Overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.usermenu.HotelSideMenuViewModel;

public abstract class FragmentHotelSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final AppCompatTextView textDisplayUserInfo;

  @NonNull
  public final AppCompatTextView textUserName;

  @NonNull
  public final AppCompatTextView textVersion;

  @Bindable
  public HotelSideMenuViewModel mSideMenuViewModel;

  /**
   * Receives views the subclass has already located and stores them in the final fields.
   * _localFieldCount sizes the base class's tracking of observed values, and the implementation in
   * this package passes 1.
   */
  public FragmentHotelSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, RecyclerView recyclerMenu, AppCompatTextView textDisplayUserInfo,
      AppCompatTextView textUserName, AppCompatTextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.recyclerMenu = recyclerMenu;
    this.textDisplayUserInfo = textDisplayUserInfo;
    this.textUserName = textUserName;
    this.textVersion = textVersion;
  }

  /**
   * Implementations store the model and schedule a rebind so the views refresh. Writing
   * mSideMenuViewModel directly only changes what the getter below returns.
   */
  public abstract void setSideMenuViewModel(@Nullable HotelSideMenuViewModel sideMenuViewModel);

  @Nullable
  public HotelSideMenuViewModel getSideMenuViewModel() {
    return mSideMenuViewModel;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning and are forwarded unchanged, together with
   * the default component.
   */
  @NonNull
  public static FragmentHotelSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelSideMenuBinding>inflateInternal(inflater, R.layout.fragment_hotel_side_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the two-argument overload.
   */
  @NonNull
  public static FragmentHotelSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelSideMenuBinding>inflateInternal(inflater, R.layout.fragment_hotel_side_menu, null, false, component);
  }

  /**
   * Attaches to a view hierarchy already inflated from fragment_hotel_side_menu instead of
   * inflating a new one.
   */
  public static FragmentHotelSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotelSideMenuBinding)bind(component, view, R.layout.fragment_hotel_side_menu);
  }
}
