/*
 * Gives typed access to the RecyclerView of the sort item layout and static ways to create the
 * binding for item_flight_search_sort. The layout binds no variables, so the class holds only the
 * view reference. Overloads without a component use DataBindingUtil's default component and
 * forward to the ones that call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.R;

public abstract class ItemFlightSearchSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSearchSort;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because this layout
   * watches nothing.
   */
  public ItemFlightSearchSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSearchSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSearchSort = recyclerSearchSort;
  }

  @NonNull
  public static ItemFlightSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and the view is
    // added only when attachToRoot is true.
    return ViewDataBinding.<ItemFlightSearchSortBinding>inflateInternal(inflater, R.layout.item_flight_search_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated view stands alone until a caller adds it.
    return ViewDataBinding.<ItemFlightSearchSortBinding>inflateInternal(inflater, R.layout.item_flight_search_sort, null, false, component);
  }

  public static ItemFlightSearchSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightSearchSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id based bind is cast to this type.
    return (ItemFlightSearchSortBinding)bind(component, view, R.layout.item_flight_search_sort);
  }
}
