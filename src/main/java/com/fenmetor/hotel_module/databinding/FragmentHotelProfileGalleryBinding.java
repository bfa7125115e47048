/*
 * Holds the gallery layout's close button and view pager together with a HotelProfileViewModel
 * variable. The concrete subclass only stores that variable, so the views are reached through
 * these public fields. Instances come from the static inflate methods, or from bind on an existing
 * view of fragment_hotel_profile_gallery.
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
 * Base binding for fragment_hotel_profile_gallery: the views that FragmentHotelProfileGalleryBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelProfileGalleryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the subclass's bindings; the pager comes from slot
   * 2.
   */
  @NonNull
  public final android.widget.TextView hotelGalleryCloseBtn;

  @NonNull
  public final androidx.viewpager.widget.ViewPager galleryViewPager;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the last value set, possibly
   * null.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel mViewModel;

  /**
   * The subclass passes zero as the local field count, since it watches no observable.
   */
  protected FragmentHotelProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotelGalleryCloseBtn,
      androidx.viewpager.widget.ViewPager galleryViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelGalleryCloseBtn = hotelGalleryCloseBtn;
    this.galleryViewPager = galleryViewPager;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelProfileGalleryBinding>inflateInternal(inflater, R.layout.fragment_hotel_profile_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelProfileGalleryBinding>inflateInternal(inflater, R.layout.fragment_hotel_profile_gallery, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the gallery layout.
   */
  public static FragmentHotelProfileGalleryBinding bind(@NonNull View view) {
    return (FragmentHotelProfileGalleryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_profile_gallery);
  }
}
