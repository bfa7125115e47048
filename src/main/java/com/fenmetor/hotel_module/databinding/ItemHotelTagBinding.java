/*
 * Offers inflation and binding for item_hotel_tag and exposes its single looked-up view, the check
 * box, as a final field. The field is set once in the constructor from what the subclass mapped.
 * Callers then drive the check box directly, since the layout has no variables.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Binding of item_hotel_tag, a hotel category of the results' filter: its check box.
 */
public abstract class ItemHotelTagBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxTag;

  protected ItemHotelTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkboxTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxTag = checkboxTag;
  }

  @NonNull
  public static ItemHotelTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other bindings of this package, there is no single-argument overload, so callers
    // must always pass a parent or null.
    return ViewDataBinding.<ItemHotelTagBinding>inflateInternal(inflater, R.layout.item_hotel_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelTagBinding bind(@NonNull View view) {
    return (ItemHotelTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_tag);
  }
}
