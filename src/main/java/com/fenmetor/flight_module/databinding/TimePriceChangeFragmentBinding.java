/*
 * Holds typed references to eleven views of the time_price_change_fragment layout, plus two
 * bindable view models, a FlightMainActivityViewModel and a TimePriceChangeViewModel. The setters
 * are abstract, so a concrete subclass decides how each model is applied to the views; the getters
 * here only return the current field values. The bind overloads wrap an existing view and the
 * inflate overloads inflate the layout. Both kinds use DataBindingUtil's default component when
 * none is passed.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.FlightMainActivityViewModel;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel;
import com.fenmetor.ui.widgets.STTitleDoubleValueView;
import com.fenmetor.ui.widgets.STTitleValueView;

public abstract class TimePriceChangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final STTitleDoubleValueView flightOutPriceTitleAdult;

  @NonNull
  public final STTitleDoubleValueView flightOutPriceTitleChild;

  @NonNull
  public final STTitleDoubleValueView flightOutPriceTitleInfant;

  @NonNull
  public final AppCompatImageView flightTimeChangeIcon;

  @NonNull
  public final STTitleValueView flightTimeChangeInValue;

  @NonNull
  public final STTitleValueView flightTimeChangeOutValue;

  @NonNull
  public final AppCompatTextView flightTimeChangeTitle;

  @NonNull
  public final AppCompatImageView flightTimePriceChangeClose;

  @NonNull
  public final AppCompatImageView flightTimePriceChangePriceIcon;

  @NonNull
  public final AppCompatTextView flightTimePriceChangePriceTitle;

  @NonNull
  public final AppCompatTextView flightTimePriceChangeTitle;

  /**
   * Defaults to null; getSharedViewModel returns whatever this field currently holds.
   */
  @Bindable
  public FlightMainActivityViewModel mSharedViewModel;

  /**
   * Defaults to null; getViewModel returns whatever this field currently holds.
   */
  @Bindable
  public TimePriceChangeViewModel mViewModel;

  public TimePriceChangeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, STTitleDoubleValueView flightOutPriceTitleAdult,
      STTitleDoubleValueView flightOutPriceTitleChild,
      STTitleDoubleValueView flightOutPriceTitleInfant, AppCompatImageView flightTimeChangeIcon,
      STTitleValueView flightTimeChangeInValue, STTitleValueView flightTimeChangeOutValue,
      AppCompatTextView flightTimeChangeTitle, AppCompatImageView flightTimePriceChangeClose,
      AppCompatImageView flightTimePriceChangePriceIcon,
      AppCompatTextView flightTimePriceChangePriceTitle,
      AppCompatTextView flightTimePriceChangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightOutPriceTitleAdult = flightOutPriceTitleAdult;
    this.flightOutPriceTitleChild = flightOutPriceTitleChild;
    this.flightOutPriceTitleInfant = flightOutPriceTitleInfant;
    this.flightTimeChangeIcon = flightTimeChangeIcon;
    this.flightTimeChangeInValue = flightTimeChangeInValue;
    this.flightTimeChangeOutValue = flightTimeChangeOutValue;
    this.flightTimeChangeTitle = flightTimeChangeTitle;
    this.flightTimePriceChangeClose = flightTimePriceChangeClose;
    this.flightTimePriceChangePriceIcon = flightTimePriceChangePriceIcon;
    this.flightTimePriceChangePriceTitle = flightTimePriceChangePriceTitle;
    this.flightTimePriceChangeTitle = flightTimePriceChangeTitle;
  }

  /**
   * A concrete subclass implements this, and so controls whether and when the shared model reaches
   * the views.
   */
  public abstract void setSharedViewModel(@Nullable FlightMainActivityViewModel sharedViewModel);

  @Nullable
  public FlightMainActivityViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Implemented by a concrete subclass, like setSharedViewModel.
   */
  public abstract void setViewModel(@Nullable TimePriceChangeViewModel viewModel);

  @Nullable
  public TimePriceChangeViewModel getViewModel() {
    return mViewModel;
  }

  public static TimePriceChangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePriceChangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for view, and the result is cast to this type.
    return (TimePriceChangeFragmentBinding)bind(component, view, R.layout.time_price_change_fragment);
  }

  @NonNull
  public static TimePriceChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimePriceChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimePriceChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TimePriceChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the time_price_change_fragment layout id.
    return ViewDataBinding.<TimePriceChangeFragmentBinding>inflateInternal(inflater, R.layout.time_price_change_fragment, root, attachToRoot, component);
  }
}
