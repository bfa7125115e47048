/*
 * Declares the single title view and the cityData variable of the city suggestion row's binding,
 * plus the static entry points that create one. inflate and bind both go through ViewDataBinding
 * with the default binding component and R.layout.item_auto_complete_search_city, which yields the
 * concrete subclass. That subclass implements setCityData and schedules the rebind that fills
 * textTitle.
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
 * Base binding for item_auto_complete_search_city: the views that ItemAutoCompleteSearchCityBindingImpl binds, and its variables.
 */
public abstract class ItemAutoCompleteSearchCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textTitle;

  @Bindable
  protected com.fenmetor.hotel_module.data.network.model.response.AutoCompleteCity mCityData;

  protected ItemAutoCompleteSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setCityData(@Nullable com.fenmetor.hotel_module.data.network.model.response.AutoCompleteCity cityData);

  @Nullable
  public com.fenmetor.hotel_module.data.network.model.response.AutoCompleteCity getCityData() {
    return mCityData;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true; with a null root no parent
   * layout params are applied.
   */
  @NonNull
  public static ItemAutoCompleteSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAutoCompleteSearchCityBinding>inflateInternal(inflater, R.layout.item_auto_complete_search_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemAutoCompleteSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAutoCompleteSearchCityBinding>inflateInternal(inflater, R.layout.item_auto_complete_search_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the cast assumes it came from
   * item_auto_complete_search_city.
   */
  public static ItemAutoCompleteSearchCityBinding bind(@NonNull View view) {
    return (ItemAutoCompleteSearchCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_complete_search_city);
  }
}
