/*
 * Gives typed access to an inflated filter row with one AppCompatCheckBox and a nullable
 * SelectableItemModel variable. Every static inflate and bind method passes the
 * item_flight_selectable_filter layout id to the library, which creates the concrete subclass.
 * That subclass fills checkboxItem and implements setItemModel. The shorter overloads add the
 * default DataBindingComponent. getItemModel returns what the setter last stored, or null before
 * the first call.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;

/**
 * Binding of item_flight_selectable_filter: its views by id, and the variables its layout reads.
 */
public abstract class ItemFlightSelectableFilterBinding extends ViewDataBinding {
  /**
   * It is set once in the constructor and is final afterwards.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxItem;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.search.result.filter.item.SelectableItemModel mItemModel;

  protected ItemFlightSelectableFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkboxItem) {
    // The local field count is forwarded as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxItem = checkboxItem;
  }

  public abstract void setItemModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.filter.item.SelectableItemModel itemModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.search.result.filter.item.SelectableItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemFlightSelectableFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new row is added to root; the default component is supplied
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightSelectableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the row is detached and its layout attributes are not
    // applied against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightSelectableFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit component goes to the library with the layout id that picks the binding class.
    return ViewDataBinding.<ItemFlightSelectableFilterBinding>inflateInternal(inflater, R.layout.item_flight_selectable_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightSelectableFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightSelectableFilterBinding>inflateInternal(inflater, R.layout.item_flight_selectable_filter, null, false, component);
  }

  public static ItemFlightSelectableFilterBinding bind(@NonNull View view) {
    // This is the same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightSelectableFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_flight_selectable_filter for the returned binding to be of
    // this type.
    return (ItemFlightSelectableFilterBinding)bind(component, view, R.layout.item_flight_selectable_filter);
  }
}
