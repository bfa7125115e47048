/*
 * Exposes the image and message views of the search-result not-found layout together with the
 * FlightSearchResultViewModel bound to it, and provides static ways to create the binding. Inflate
 * overloads without a component use DataBindingUtil's default one and delegate to the variants
 * that pass item_flight_result_not_found to ViewDataBinding.inflateInternal. bind attaches to an
 * already inflated view the same way. Storing a new view model and triggering a rebind are left to
 * the subclass's setFlightViewModel.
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

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel;

public abstract class ItemFlightResultNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageSearchNotFound;

  @NonNull
  public final AppCompatTextView textNotFound;

  /**
   * Current view model, null until setFlightViewModel stores one; getFlightViewModel returns it
   * unchanged.
   */
  @Bindable
  public FlightSearchResultViewModel mFlightViewModel;

  /**
   * The view references arrive already located by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public ItemFlightResultNotFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageSearchNotFound,
      AppCompatTextView textNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSearchNotFound = imageSearchNotFound;
    this.textNotFound = textNotFound;
  }

  public abstract void setFlightViewModel(@Nullable FlightSearchResultViewModel flightViewModel);

  @Nullable
  public FlightSearchResultViewModel getFlightViewModel() {
    return mFlightViewModel;
  }

  @NonNull
  public static ItemFlightResultNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightResultNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightResultNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemFlightResultNotFoundBinding>inflateInternal(inflater, R.layout.item_flight_result_not_found, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightResultNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated view stands alone until a caller adds it
    // somewhere.
    return ViewDataBinding.<ItemFlightResultNotFoundBinding>inflateInternal(inflater, R.layout.item_flight_result_not_found, null, false, component);
  }

  public static ItemFlightResultNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightResultNotFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the layout-id based bind is cast to this type, so the view is expected to come
    // from item_flight_result_not_found.
    return (ItemFlightResultNotFoundBinding)bind(component, view, R.layout.item_flight_result_not_found);
  }
}
