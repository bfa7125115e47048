/*
 * Holds typed references to the views of the item_domestic_flight_detail_ticket layout, along with
 * the DomesticPurchaseViewModel shown in them. Each static inflate and bind method ends in
 * ViewDataBinding, using this layout id and, when no component is given, DataBindingUtil's default
 * component. The concrete subclass these factories return decides how the view model reaches the
 * views. Callers first get an instance from a factory and then call setViewModel, so the views
 * show the model from the next binding pass on.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.item.DomesticPurchaseViewModel;

public abstract class ItemDomesticFlightDetailTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemDomesticDetailAirlineTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailFlightArrivalTitleTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailFlightArrivalTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailFlightClassTitleTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailFlightClassTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailFlightDepartureTitleTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailFlightDepartureTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailFlightNumberTitleTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailFlightNumberTv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailOriginDestTv;

  @NonNull
  public final RecyclerView itemDomesticDetailPassengersRcv;

  @NonNull
  public final AppCompatTextView itemDomesticDetailPassengersTitle;

  @NonNull
  public final AppCompatTextView itemFlightStop;

  @NonNull
  public final Guideline middleGuideline;

  @Bindable
  public DomesticPurchaseViewModel mViewModel;

  /**
   * Takes each view already located by the subclass and stores it unchanged. _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve for change listeners.
   */
  public ItemDomesticFlightDetailTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemDomesticDetailAirlineTv,
      AppCompatTextView itemDomesticDetailFlightArrivalTitleTv,
      AppCompatTextView itemDomesticDetailFlightArrivalTv,
      AppCompatTextView itemDomesticDetailFlightClassTitleTv,
      AppCompatTextView itemDomesticDetailFlightClassTv,
      AppCompatTextView itemDomesticDetailFlightDepartureTitleTv,
      AppCompatTextView itemDomesticDetailFlightDepartureTv,
      AppCompatTextView itemDomesticDetailFlightNumberTitleTv,
      AppCompatTextView itemDomesticDetailFlightNumberTv,
      AppCompatTextView itemDomesticDetailOriginDestTv,
      RecyclerView itemDomesticDetailPassengersRcv,
      AppCompatTextView itemDomesticDetailPassengersTitle, AppCompatTextView itemFlightStop,
      Guideline middleGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDomesticDetailAirlineTv = itemDomesticDetailAirlineTv;
    this.itemDomesticDetailFlightArrivalTitleTv = itemDomesticDetailFlightArrivalTitleTv;
    this.itemDomesticDetailFlightArrivalTv = itemDomesticDetailFlightArrivalTv;
    this.itemDomesticDetailFlightClassTitleTv = itemDomesticDetailFlightClassTitleTv;
    this.itemDomesticDetailFlightClassTv = itemDomesticDetailFlightClassTv;
    this.itemDomesticDetailFlightDepartureTitleTv = itemDomesticDetailFlightDepartureTitleTv;
    this.itemDomesticDetailFlightDepartureTv = itemDomesticDetailFlightDepartureTv;
    this.itemDomesticDetailFlightNumberTitleTv = itemDomesticDetailFlightNumberTitleTv;
    this.itemDomesticDetailFlightNumberTv = itemDomesticDetailFlightNumberTv;
    this.itemDomesticDetailOriginDestTv = itemDomesticDetailOriginDestTv;
    this.itemDomesticDetailPassengersRcv = itemDomesticDetailPassengersRcv;
    this.itemDomesticDetailPassengersTitle = itemDomesticDetailPassengersTitle;
    this.itemFlightStop = itemFlightStop;
    this.middleGuideline = middleGuideline;
  }

  /**
   * Abstract so that the concrete binding can mark the model dirty and request a rebind. Null is
   * accepted, and on the next pass every observable read then comes back null.
   */
  public abstract void setViewModel(@Nullable DomesticPurchaseViewModel viewModel);

  @Nullable
  public DomesticPurchaseViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ItemDomesticFlightDetailTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a tree with no parent using the default component, so the caller must attach the
    // root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDomesticFlightDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the inflated tree is added to root
    // at once, which RecyclerView item views must not do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomesticFlightDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates this layout id and builds the
    // binding that matches it.
    return ViewDataBinding.<ItemDomesticFlightDetailTicketBinding>inflateInternal(inflater, R.layout.item_domestic_flight_detail_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDomesticFlightDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemDomesticFlightDetailTicketBinding>inflateInternal(inflater, R.layout.item_domestic_flight_detail_ticket, null, false, component);
  }

  public static ItemDomesticFlightDetailTicketBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDomesticFlightDetailTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_domestic_flight_detail_ticket, since the
    // layout id is what selects the binding class.
    return (ItemDomesticFlightDetailTicketBinding)bind(component, view, R.layout.item_domestic_flight_detail_ticket);
  }
}
