/*
 * Gives typed access to the dialog_delete_passenger_sheet layout: its cancel and confirm buttons
 * and its message text. The constructor sets these three fields once, and they are final after
 * that. The inflate overloads without a component use DataBindingUtil's default component and go
 * through inflateInternal with R.layout.dialog_delete_passenger_sheet. bind wraps a view already
 * inflated from that layout.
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
 * Binding of dialog_delete_passenger_sheet: its views by id, and the variables its layout reads.
 */
public abstract class DialogDeletePassengerSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button deletePassengerCancel;

  @NonNull
  public final android.widget.Button deletePassengerConfirm;

  @NonNull
  public final android.widget.TextView deletePassengerText;

  /**
   * The views arrive in the order cancel, confirm, text. The subclass passes them from bindings
   * indexes 1, 2 and 3, so that order must stay in step with its casts.
   */
  protected DialogDeletePassengerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button deletePassengerCancel,
      android.widget.Button deletePassengerConfirm,
      android.widget.TextView deletePassengerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePassengerCancel = deletePassengerCancel;
    this.deletePassengerConfirm = deletePassengerConfirm;
    this.deletePassengerText = deletePassengerText;
  }

  /**
   * attachToRoot decides whether the sheet's root is added to root right away or only takes its
   * layout parameters from it.
   */
  @NonNull
  public static DialogDeletePassengerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletePassengerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeletePassengerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeletePassengerSheetBinding>inflateInternal(inflater, R.layout.dialog_delete_passenger_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeletePassengerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and not attached, so whoever shows the sheet adds the
    // view itself.
    return ViewDataBinding.<DialogDeletePassengerSheetBinding>inflateInternal(inflater, R.layout.dialog_delete_passenger_sheet, null, false, component);
  }

  public static DialogDeletePassengerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeletePassengerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made against dialog_delete_passenger_sheet's layout id, and the cast to this
    // type rests on that id.
    return (DialogDeletePassengerSheetBinding)bind(component, view, R.layout.dialog_delete_passenger_sheet);
  }
}
