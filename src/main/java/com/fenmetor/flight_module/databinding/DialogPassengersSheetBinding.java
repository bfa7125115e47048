/*
 * Gives typed access to the dialog_passengers_sheet layout, either newly inflated or bound to an
 * existing root view. Overloads without a component add DataBindingUtil's default component and
 * then call ViewDataBinding.inflateInternal or bind with this layout's id, which return the
 * concrete subclass. The layout exposes no view fields and no variables, so callers reach its
 * views through getRoot().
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
 * Binding of dialog_passengers_sheet: its views by id, and the variables its layout reads.
 */
public abstract class DialogPassengersSheetBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here because it registers no observable fields.
   */
  protected DialogPassengersSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPassengersSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view becomes a child of root, and with false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPassengersSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPassengersSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This method and the one below are where the layout id enters the inflate path.
    return ViewDataBinding.<DialogPassengersSheetBinding>inflateInternal(inflater, R.layout.dialog_passengers_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPassengersSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPassengersSheetBinding>inflateInternal(inflater, R.layout.dialog_passengers_sheet, null, false, component);
  }

  /**
   * The view has to be the root of this layout, or the cast in the next overload fails.
   */
  public static DialogPassengersSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPassengersSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPassengersSheetBinding)bind(component, view, R.layout.dialog_passengers_sheet);
  }
}
