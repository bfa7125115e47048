/*
 * Declares the banner title view and the data variable of the banner row's binding, with the
 * factories for R.layout.item_hotel_banner. The concrete subclass implements setData and copies
 * the BannerMetaData title into textBannerTitle on the next binding pass; getData hands back
 * whatever was set last.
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
 * Base binding for item_hotel_banner: the views that ItemHotelBannerBindingImpl binds, and its variables.
 */
public abstract class ItemHotelBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textBannerTitle;

  @Bindable
  protected com.fenmetor.hotel_module.data.network.model.response.BannerMetaData mData;

  protected ItemHotelBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBannerTitle = textBannerTitle;
  }

  /**
   * The subclass only stores the value and schedules a pass here; the title view changes when the
   * bindings execute.
   */
  public abstract void setData(@Nullable com.fenmetor.hotel_module.data.network.model.response.BannerMetaData data);

  @Nullable
  public com.fenmetor.hotel_module.data.network.model.response.BannerMetaData getData() {
    return mData;
  }

  /**
   * Honours attachToRoot: when it is true the root is added to the given parent during inflation.
   */
  @NonNull
  public static ItemHotelBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelBannerBinding>inflateInternal(inflater, R.layout.item_hotel_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelBannerBinding>inflateInternal(inflater, R.layout.item_hotel_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view comes from item_hotel_banner.
   */
  public static ItemHotelBannerBinding bind(@NonNull View view) {
    return (ItemHotelBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_banner);
  }
}
