/*
 * Declares the view fields and inflate/bind entry points for the fragment_change_date layout.
 * FragmentChangeDateBindingImpl fills the fields through the constructor and supplies
 * setViewModel, which stores a HotelDatePickerViewModel in mViewModel. Each static helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_change_date, and uses
 * DataBindingUtil's default component when none is passed.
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
import com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel;

public abstract class FragmentChangeDateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.fenmetor.persiancalendar.PersianCalendar changeDateCalendar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView changeDateCloseBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView checkInDateTitleBoldTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView checkInDateTv;

  @NonNull
  public final androidx.constraintlayout.widget.Group checkoutDateGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView checkoutDateTitleBoldTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView checkoutDateTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView checkoutDateTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView datePickerAcceptTv;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline middleGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContent;

  @Bindable
  public HotelDatePickerViewModel mViewModel;

  /**
   * Stores the views the subclass looked up from the inflated layout; _localFieldCount is the
   * number of observed LiveData slots, 3 in FragmentChangeDateBindingImpl.
   */
  public FragmentChangeDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenmetor.persiancalendar.PersianCalendar changeDateCalendar,
      androidx.appcompat.widget.AppCompatImageView changeDateCloseBtn,
      androidx.appcompat.widget.AppCompatTextView checkInDateTitleBoldTv,
      androidx.appcompat.widget.AppCompatTextView checkInDateTv,
      androidx.constraintlayout.widget.Group checkoutDateGroup,
      androidx.appcompat.widget.AppCompatTextView checkoutDateTitleBoldTv,
      androidx.appcompat.widget.AppCompatTextView checkoutDateTitleTv,
      androidx.appcompat.widget.AppCompatTextView checkoutDateTv,
      androidx.appcompat.widget.AppCompatTextView datePickerAcceptTv,
      androidx.constraintlayout.widget.Guideline middleGuideline,
      androidx.constraintlayout.widget.ConstraintLayout topContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDateCalendar = changeDateCalendar;
    this.changeDateCloseBtn = changeDateCloseBtn;
    this.checkInDateTitleBoldTv = checkInDateTitleBoldTv;
    this.checkInDateTv = checkInDateTv;
    this.checkoutDateGroup = checkoutDateGroup;
    this.checkoutDateTitleBoldTv = checkoutDateTitleBoldTv;
    this.checkoutDateTitleTv = checkoutDateTitleTv;
    this.checkoutDateTv = checkoutDateTv;
    this.datePickerAcceptTv = datePickerAcceptTv;
    this.middleGuideline = middleGuideline;
    this.topContent = topContent;
  }

  /**
   * FragmentChangeDateBindingImpl stores the model, marks it dirty and requests a rebind, so the
   * views pick up its values on the next pass.
   */
  public abstract void setViewModel(@Nullable HotelDatePickerViewModel viewModel);

  @Nullable
  public HotelDatePickerViewModel getViewModel() {
    // Returns the same reference setViewModel stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies the parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangeDateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_change_date instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeDateBinding>inflateInternal(inflater, R.layout.fragment_change_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeDateBinding>inflateInternal(inflater, R.layout.fragment_change_date, null, false, component);
  }

  @Deprecated
  public static FragmentChangeDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_change_date, since bind looks up the binding
    // class registered for that layout id.
    return (FragmentChangeDateBinding)bind(component, view, R.layout.fragment_change_date);
  }
}
