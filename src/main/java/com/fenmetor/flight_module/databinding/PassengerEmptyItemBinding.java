/*
 * Exposes the chevron icon of the passenger_empty_item layout and a bindable counter string. The
 * binding is built either over an existing view or by inflating that layout. All bind and inflate
 * overloads funnel into ViewDataBinding with the same layout id, and use DataBindingUtil's default
 * component when none is given. setCounter is abstract, so the subclass decides how a new counter
 * reaches the views.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;

public abstract class PassengerEmptyItemBinding extends ViewDataBinding {
  /**
   * Holds the last counter stored by the subclass's setCounter; getCounter returns it unchanged,
   * and it may be null.
   */
  @Bindable
  public String mCounter;

  @NonNull
  public final AppCompatImageView chevronLeft;

  public PassengerEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chevronLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronLeft = chevronLeft;
  }

  public abstract void setCounter(@Nullable String counter);

  @Nullable
  public String getCounter() {
    return mCounter;
  }

  public static PassengerEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for view, and the result is cast to this type.
    return (PassengerEmptyItemBinding)bind(component, view, R.layout.passenger_empty_item);
  }

  @NonNull
  public static PassengerEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassengerEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PassengerEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the passenger_empty_item layout id.
    return ViewDataBinding.<PassengerEmptyItemBinding>inflateInternal(inflater, R.layout.passenger_empty_item, root, attachToRoot, component);
  }
}
