/*
 * Holds the racks layout's close button, list and select button with two variables, a
 * HotelRacksViewModel and a HotelProfileViewModel. The concrete subclass stores both variables
 * without binding them into views, so the views are used through these fields. Instances come from
 * the static inflate methods, or from bind on a view of fragment_hotel_racks.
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
 * Base binding for fragment_hotel_racks: the views that FragmentHotelRacksBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelRacksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hotelRacksCloseBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentRacksRcv;

  /**
   * Declared as a Button, and the subclass casts slot 3 to this type, so changing the element in
   * the layout breaks the cast.
   */
  @NonNull
  public final android.widget.Button selectRackActionTv;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null is
   * allowed.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.racks.HotelRacksViewModel mViewModel;

  /**
   * A separate variable with its own setter and getter; it may be null independently of
   * mViewModel.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel mProfileViewModel;

  /**
   * The view parameters follow slots 1 to 3 of the subclass's bindings array.
   */
  protected FragmentHotelRacksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotelRacksCloseBtn,
      androidx.recyclerview.widget.RecyclerView fragmentRacksRcv,
      android.widget.Button selectRackActionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelRacksCloseBtn = hotelRacksCloseBtn;
    this.fragmentRacksRcv = fragmentRacksRcv;
    this.selectRackActionTv = selectRackActionTv;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.racks.HotelRacksViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.racks.HotelRacksViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProfileViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel profileViewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentHotelRacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelRacksBinding>inflateInternal(inflater, R.layout.fragment_hotel_racks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelRacksBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelRacksBinding>inflateInternal(inflater, R.layout.fragment_hotel_racks, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view from the racks layout; the result is cast to this type.
   */
  public static FragmentHotelRacksBinding bind(@NonNull View view) {
    return (FragmentHotelRacksBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_racks);
  }
}
