/*
 * Typed binding for bottom_sheet_rack_info with no view fields or variables of its own. Callers
 * reach it only through the static inflate and bind methods, which forward the layout id and the
 * default DataBindingUtil component to the base class.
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
 * Base binding for bottom_sheet_rack_info: the views that BottomSheetRackInfoBindingImpl binds, and its variables.
 */
public abstract class BottomSheetRackInfoBinding extends ViewDataBinding {
  protected BottomSheetRackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetRackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root at once.
    return ViewDataBinding.<BottomSheetRackInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_rack_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BottomSheetRackInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_rack_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetRackInfoBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (BottomSheetRackInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_rack_info);
  }
}
