/*
 * Holds the FAQ layout's WebView and ProgressBar and the HotelWebPageLoaderViewModel variable that
 * drives them. The model setter is abstract, so the generated subclass can mark the model dirty
 * and schedule a rebind; the getter just returns the stored value. The static methods create the
 * binding from a LayoutInflater or from an inflated root.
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
 * Base binding for fragment_hotel_faq: the views that FragmentHotelFaqBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelFaqBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView hotelWv;

  @NonNull
  public final android.widget.ProgressBar hotelWebviewPb;

  @Bindable
  protected com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one for each LiveData it observes.
   */
  protected FragmentHotelFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView hotelWv,
      android.widget.ProgressBar hotelWebviewPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelWv = hotelWv;
    this.hotelWebviewPb = hotelWebviewPb;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelFaqBinding>inflateInternal(inflater, R.layout.fragment_hotel_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no container layout parameters and nothing is attached.
    return ViewDataBinding.<FragmentHotelFaqBinding>inflateInternal(inflater, R.layout.fragment_hotel_faq, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotelFaqBinding bind(@NonNull View view) {
    return (FragmentHotelFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_faq);
  }
}
