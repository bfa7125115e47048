/*
 * Base binding for the activity_hotel_main layout: it holds the progress bar, the progress holder,
 * the root ConstraintLayout and the bound HotelMainViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding's layout machinery for R.layout.activity_hotel_main. The
 * overloads without a component argument pass DataBindingUtil's default component, and setting the
 * view model is left to the subclass.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.HotelMainViewModel;
import com.fenmetor.hotel_module.R;

public abstract class ActivityHotelMainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar hotelMainProgress;

  @NonNull
  public final ConstraintLayout hotelMainProgressHolder;

  @NonNull
  public final ConstraintLayout rootview;

  /**
   * Read by getMainViewModel; the subclass setter assigns it and also schedules a rebind.
   */
  @Bindable
  public HotelMainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * arrive already located by the caller.
   */
  public ActivityHotelMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar hotelMainProgress, ConstraintLayout hotelMainProgressHolder,
      ConstraintLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelMainProgress = hotelMainProgress;
    this.hotelMainProgressHolder = hotelMainProgressHolder;
    this.rootview = rootview;
  }

  public abstract void setMainViewModel(@Nullable HotelMainViewModel mainViewModel);

  @Nullable
  public HotelMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityHotelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the layout inflation, with the same meaning they
    // have for LayoutInflater.
    return ViewDataBinding.<ActivityHotelMainBinding>inflateInternal(inflater, R.layout.activity_hotel_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityHotelMainBinding>inflateInternal(inflater, R.layout.activity_hotel_main, null, false, component);
  }

  public static ActivityHotelMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHotelMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_hotel_main, since the cast assumes the
    // returned binding is for that layout.
    return (ActivityHotelMainBinding)bind(component, view, R.layout.activity_hotel_main);
  }
}
