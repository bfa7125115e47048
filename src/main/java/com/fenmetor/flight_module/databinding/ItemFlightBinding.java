/*
 * Holds typed references to every view of the item_flight layout, together with the
 * FlightItemViewModel those views show, and offers static helpers that either inflate that layout
 * or attach to a view already inflated from it. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which go through ViewDataBinding's internal inflate or lookup with
 * R.layout.item_flight. setFlightViewModel is abstract, so storing the model and refreshing the
 * views is left to the concrete subclass; the getter only reads mFlightViewModel.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel;

/**
 * Abstract, so instances come from the inflate and bind helpers, whose lookup inside
 * ViewDataBinding produces the concrete binding, rather than from this constructor directly.
 */
public abstract class ItemFlightBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing and only positions sibling views, so
   * this field and the other Barrier fields are held for layout code rather than for data.
   */
  @NonNull
  public final Barrier flightItemBarrier;

  /**
   * Nested list inside the row; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView flightsTagsRv;

  @NonNull
  public final Barrier horizontalTitleBarrier;

  @NonNull
  public final AppCompatImageView itemFlightAirlineLogo;

  @NonNull
  public final AppCompatTextView itemFlightAirlineTitle;

  @NonNull
  public final AppCompatTextView itemFlightAirplaneTitle;

  @NonNull
  public final AppCompatTextView itemFlightArrivalTime;

  @NonNull
  public final View itemFlightBottomDivider;

  @NonNull
  public final AppCompatImageView itemFlightCampaignIcon;

  @NonNull
  public final AppCompatTextView itemFlightCapacity;

  @NonNull
  public final AppCompatTextView itemFlightClass;

  @NonNull
  public final AppCompatTextView itemFlightDepartureTime;

  @NonNull
  public final AppCompatImageView itemFlightDestIcon;

  @NonNull
  public final AppCompatTextView itemFlightDestination;

  @NonNull
  public final AppCompatTextView itemFlightDiscountAmount;

  @NonNull
  public final View itemFlightDiscountBackground;

  @NonNull
  public final AppCompatImageView itemFlightOrigIcon;

  @NonNull
  public final AppCompatTextView itemFlightOrigin;

  @NonNull
  public final AppCompatTextView itemFlightOriginalPrice;

  @NonNull
  public final AppCompatTextView itemFlightPrice;

  @NonNull
  public final AppCompatTextView itemFlightPriceLabel;

  @NonNull
  public final AppCompatTextView itemFlightStop;

  @NonNull
  public final AppCompatTextView itemFlightTicketType;

  @NonNull
  public final View itemFlightTicketTypeBackground;

  @NonNull
  public final Barrier itemFlightTimeBarrier;

  @Bindable
  public FlightItemViewModel mFlightViewModel;

  /**
   * Receives views already located in the inflated hierarchy, in exactly this parameter order, and
   * keeps each one; _localFieldCount tells the base class how many observable slots to reserve.
   */
  public ItemFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      Barrier flightItemBarrier, RecyclerView flightsTagsRv, Barrier horizontalTitleBarrier,
      AppCompatImageView itemFlightAirlineLogo, AppCompatTextView itemFlightAirlineTitle,
      AppCompatTextView itemFlightAirplaneTitle, AppCompatTextView itemFlightArrivalTime,
      View itemFlightBottomDivider, AppCompatImageView itemFlightCampaignIcon,
      AppCompatTextView itemFlightCapacity, AppCompatTextView itemFlightClass,
      AppCompatTextView itemFlightDepartureTime, AppCompatImageView itemFlightDestIcon,
      AppCompatTextView itemFlightDestination, AppCompatTextView itemFlightDiscountAmount,
      View itemFlightDiscountBackground, AppCompatImageView itemFlightOrigIcon,
      AppCompatTextView itemFlightOrigin, AppCompatTextView itemFlightOriginalPrice,
      AppCompatTextView itemFlightPrice, AppCompatTextView itemFlightPriceLabel,
      AppCompatTextView itemFlightStop, AppCompatTextView itemFlightTicketType,
      View itemFlightTicketTypeBackground, Barrier itemFlightTimeBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.flightItemBarrier = flightItemBarrier;
    this.flightsTagsRv = flightsTagsRv;
    this.horizontalTitleBarrier = horizontalTitleBarrier;
    this.itemFlightAirlineLogo = itemFlightAirlineLogo;
    this.itemFlightAirlineTitle = itemFlightAirlineTitle;
    this.itemFlightAirplaneTitle = itemFlightAirplaneTitle;
    this.itemFlightArrivalTime = itemFlightArrivalTime;
    this.itemFlightBottomDivider = itemFlightBottomDivider;
    this.itemFlightCampaignIcon = itemFlightCampaignIcon;
    this.itemFlightCapacity = itemFlightCapacity;
    this.itemFlightClass = itemFlightClass;
    this.itemFlightDepartureTime = itemFlightDepartureTime;
    this.itemFlightDestIcon = itemFlightDestIcon;
    this.itemFlightDestination = itemFlightDestination;
    this.itemFlightDiscountAmount = itemFlightDiscountAmount;
    this.itemFlightDiscountBackground = itemFlightDiscountBackground;
    this.itemFlightOrigIcon = itemFlightOrigIcon;
    this.itemFlightOrigin = itemFlightOrigin;
    this.itemFlightOriginalPrice = itemFlightOriginalPrice;
    this.itemFlightPrice = itemFlightPrice;
    this.itemFlightPriceLabel = itemFlightPriceLabel;
    this.itemFlightStop = itemFlightStop;
    this.itemFlightTicketType = itemFlightTicketType;
    this.itemFlightTicketTypeBackground = itemFlightTicketTypeBackground;
    this.itemFlightTimeBarrier = itemFlightTimeBarrier;
  }

  /**
   * Nullable, so passing null clears the model; how the views react to that is up to the concrete
   * subclass.
   */
  public abstract void setFlightViewModel(@Nullable FlightItemViewModel flightViewModel);

  /**
   * Returns whatever mFlightViewModel currently holds, which can be null before any model has been
   * set.
   */
  @Nullable
  public FlightItemViewModel getFlightViewModel() {
    return mFlightViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it,
   * which is the usual choice inside a RecyclerView adapter.
   */
  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all, so the returned root view gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from item_flight, using the default component; a view
   * from any other layout does not match the lookup.
   */
  public static ItemFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated; the non-deprecated overloads above reach them
   * by passing the default component.
   */
  @Deprecated
  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightBinding>inflateInternal(inflater, R.layout.item_flight, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlightBinding>inflateInternal(inflater, R.layout.item_flight, null, false, component);
  }

  /**
   * Returns the binding associated with an existing view, using the given component.
   */
  @Deprecated
  public static ItemFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed to R.layout.item_flight.
    return (ItemFlightBinding)bind(component, view, R.layout.item_flight);
  }
}
