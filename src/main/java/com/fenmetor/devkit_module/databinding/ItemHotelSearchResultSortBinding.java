/*
 * Gives typed access to the item_hotel_search_result_sort layout. The abstract binding holds the
 * title TextView, and its static inflate and bind methods turn either the layout or an already
 * inflated view into a binding of this type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.fenmetor.devkit_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.devkit_module.R;

/**
 * Binding of item_hotel_search_result_sort: its views by id, and the variables its layout reads.
 */
public abstract class ItemHotelSearchResultSortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemSortTitleTv;

  /**
   * _localFieldCount is the number of observables the concrete binding watches, and it is handed
   * to ViewDataBinding unchanged. The title view is fixed here once and never reassigned.
   */
  protected ItemHotelSearchResultSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemSortTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSortTitleTv = itemSortTitleTv;
  }

  @NonNull
  public static ItemHotelSearchResultSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelSearchResultSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelSearchResultSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelSearchResultSortBinding>inflateInternal(inflater, R.layout.item_hotel_search_result_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotelSearchResultSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemHotelSearchResultSortBinding>inflateInternal(inflater, R.layout.item_hotel_search_result_sort, null, false, component);
  }

  public static ItemHotelSearchResultSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelSearchResultSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view whose root was inflated from item_hotel_search_result_sort,
    // the layout id passed here.
    return (ItemHotelSearchResultSortBinding)bind(component, view, R.layout.item_hotel_search_result_sort);
  }
}
