/*
 * Exposes the web screen's ProgressBar and WebView as final fields, plus one bindable
 * IHWebViewViewModel. Its factories inflate fragment_hotel_webview, or bind an existing view of
 * it, using the default binding component.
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
 * Base binding for fragment_hotel_webview: the views that FragmentHotelWebviewBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar hoteWebviewPb;

  @NonNull
  public final android.webkit.WebView hotelWv;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel mViewModel;

  /**
   * Both views are stored unchecked; _localFieldCount sizes ViewDataBinding's observed-field
   * slots.
   */
  protected FragmentHotelWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar hoteWebviewPb,
      android.webkit.WebView hotelWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoteWebviewPb = hoteWebviewPb;
    this.hotelWv = hotelWv;
  }

  /**
   * Abstract: storing the value and any rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHotelWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelWebviewBinding>inflateInternal(inflater, R.layout.fragment_hotel_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelWebviewBinding>inflateInternal(inflater, R.layout.fragment_hotel_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_hotel_webview, because the result is cast to this type.
   */
  public static FragmentHotelWebviewBinding bind(@NonNull View view) {
    return (FragmentHotelWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_webview);
  }
}
