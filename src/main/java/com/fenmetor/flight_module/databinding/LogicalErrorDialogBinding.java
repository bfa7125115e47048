/*
 * Base type for the logical error dialog layout: it exposes one AppCompatImageView, two
 * AppCompatTextViews and a plain View as public final fields. It keeps an
 * AlertSheetDialogViewModel in a protected @Bindable field, with an abstract setter. All inflate
 * and bind factories reach ViewDataBinding with R.layout.logical_error_dialog.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.payment.alert.AlertSheetDialogViewModel;

/**
 * Binding of logical_error_dialog: its views by id, and the variables its layout reads.
 */
public abstract class LogicalErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alertSheetClose;

  @NonNull
  public final AppCompatTextView alertSheetConfirm;

  @NonNull
  public final AppCompatTextView alertSheetTitle;

  /**
   * A plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Null until set; getViewModel reads only this field, so a setter implementation must assign it.
   */
  @Bindable
  protected AlertSheetDialogViewModel mViewModel;

  /**
   * Views are stored in the order passed, and the confirm and title views share a type, so
   * swapping them compiles unnoticed.
   */
  protected LogicalErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alertSheetClose,
      AppCompatTextView alertSheetConfirm,
      AppCompatTextView alertSheetTitle,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSheetClose = alertSheetClose;
    this.alertSheetConfirm = alertSheetConfirm;
    this.alertSheetTitle = alertSheetTitle;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable AlertSheetDialogViewModel viewModel);

  @Nullable
  public AlertSheetDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogicalErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogicalErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogicalErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogicalErrorDialogBinding>inflateInternal(inflater, R.layout.logical_error_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LogicalErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned unattached, with no
    // parent LayoutParams for its root.
    return ViewDataBinding.<LogicalErrorDialogBinding>inflateInternal(inflater, R.layout.logical_error_dialog, null, false, component);
  }

  public static LogicalErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogicalErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a logical_error_dialog layout.
    return (LogicalErrorDialogBinding)bind(component, view, R.layout.logical_error_dialog);
  }
}
