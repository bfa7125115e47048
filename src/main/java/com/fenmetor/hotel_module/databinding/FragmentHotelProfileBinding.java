/*
 * Holds the hotel profile layout's views (back and gallery buttons, an auto-scrolling pager with
 * its bubble indicator, a small date text, and the info and rooms list) plus the
 * HotelProfileViewModel variable. The concrete subclass binds the variable into the date text
 * only. The other views are public final fields for code that holds the binding. Inflating or
 * binding goes through the default binding component and the fragment_hotel_profile resource id.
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
 * Base binding for fragment_hotel_profile: the views that FragmentHotelProfileBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelProfileBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the subclass's bindings array and is
   * declared non-null.
   */
  @NonNull
  public final android.widget.TextView hotelProfileBackBtn;

  @NonNull
  public final com.fenmetor.ui.widgets.autoscroll.AutoScrollViewPager autoScrollViewPager;

  @NonNull
  public final com.fenmetor.ui.widgets.autoscroll.bubblepagerindicator.BubblePageIndicator mainSliderIndicator;

  @NonNull
  public final android.widget.TextView hotelProfileGalleryBtn;

  @NonNull
  public final android.widget.TextView textHotelDateSmall;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerInfoAndRooms;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns whatever was last
   * set, including null.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel mViewModel;

  /**
   * The view parameters follow slots 1 to 6 that the subclass casts from its bindings array;
   * reordering one side alone puts a view in the wrong field or fails its cast.
   */
  protected FragmentHotelProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotelProfileBackBtn,
      com.fenmetor.ui.widgets.autoscroll.AutoScrollViewPager autoScrollViewPager,
      com.fenmetor.ui.widgets.autoscroll.bubblepagerindicator.BubblePageIndicator mainSliderIndicator,
      android.widget.TextView hotelProfileGalleryBtn,
      android.widget.TextView textHotelDateSmall,
      androidx.recyclerview.widget.RecyclerView recyclerInfoAndRooms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelProfileBackBtn = hotelProfileBackBtn;
    this.autoScrollViewPager = autoScrollViewPager;
    this.mainSliderIndicator = mainSliderIndicator;
    this.hotelProfileGalleryBtn = hotelProfileGalleryBtn;
    this.textHotelDateSmall = textHotelDateSmall;
    this.recyclerInfoAndRooms = recyclerInfoAndRooms;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelProfileBinding>inflateInternal(inflater, R.layout.fragment_hotel_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelProfileBinding>inflateInternal(inflater, R.layout.fragment_hotel_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_hotel_profile; the result is cast to this type.
   */
  public static FragmentHotelProfileBinding bind(@NonNull View view) {
    return (FragmentHotelProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_profile);
  }
}
