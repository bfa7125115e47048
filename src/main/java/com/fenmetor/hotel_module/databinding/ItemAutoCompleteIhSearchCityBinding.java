/*
 * Declares the city row's single title view and its bindable IHAutoCompleteCity. Its inflate and
 * bind entry points build the concrete binding through ViewDataBinding with the default binding
 * component.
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
 * Base binding for item_auto_complete_ih_search_city: the views that ItemAutoCompleteIhSearchCityBindingImpl binds, and its variables.
 */
public abstract class ItemAutoCompleteIhSearchCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * Read by the subclass's executeBindings, which shows the city's title in textTitle; getCityData
   * returns null until a city is set.
   */
  @Bindable
  protected com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity mCityData;

  /**
   * The title view comes from slot 1 of the subclass's bindings array.
   */
  protected ItemAutoCompleteIhSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setCityData(@Nullable com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity cityData);

  @Nullable
  public com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity getCityData() {
    return mCityData;
  }

  @NonNull
  public static ItemAutoCompleteIhSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params, and the caller
    // adds the row itself.
    return ViewDataBinding.<ItemAutoCompleteIhSearchCityBinding>inflateInternal(inflater, R.layout.item_auto_complete_ih_search_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoCompleteIhSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAutoCompleteIhSearchCityBinding>inflateInternal(inflater, R.layout.item_auto_complete_ih_search_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAutoCompleteIhSearchCityBinding bind(@NonNull View view) {
    return (ItemAutoCompleteIhSearchCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_complete_ih_search_city);
  }
}
