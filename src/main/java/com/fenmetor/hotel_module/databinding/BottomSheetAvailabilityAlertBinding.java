/*
 * Typed entry point for the bottom_sheet_availability_alert layout. It declares no view fields or
 * variables, and its static methods only inflate that layout or attach to a view already built
 * from it, each passing the default component from DataBindingUtil.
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
 * Base binding for bottom_sheet_availability_alert: the views that BottomSheetAvailabilityAlertBindingImpl binds, and its variables.
 */
public abstract class BottomSheetAvailabilityAlertBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class must track for the
   * subclass.
   */
  protected BottomSheetAvailabilityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetAvailabilityAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomSheetAvailabilityAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_availability_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAvailabilityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached and without layout params from
    // any parent.
    return ViewDataBinding.<BottomSheetAvailabilityAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_availability_alert, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetAvailabilityAlertBinding bind(@NonNull View view) {
    // The cast succeeds only if the binding found for the view belongs to this layout.
    return (BottomSheetAvailabilityAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_availability_alert);
  }
}
