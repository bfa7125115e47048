/*
 * Exposes typed references to the views of the item_flight_pin_solution_recycler layout, including
 * three constraint barriers, plus three bindable values: a flight view model, a single-item
 * Boolean and a Tag. The setters are abstract and left to a subclass, while the getters return the
 * stored fields. Instances come from the static inflate methods, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which works on a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.Tag;
import com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel;

/**
 * View fields are final and assigned once in the constructor, so they refer to the same views for
 * the binding's whole life.
 */
public abstract class ItemFlightPinSolutionRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final Barrier flightItemBarrier;

  @NonNull
  public final ImageView flightItemPromotionIconIv;

  @NonNull
  public final TextView flightItemPromotionTitle;

  @NonNull
  public final View flightOriginDestinationDashContainer;

  @NonNull
  public final View flightTagContainer;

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
  public final AppCompatTextView itemFlightTicketType;

  @NonNull
  public final View itemFlightTicketTypeBackground;

  @NonNull
  public final Barrier itemFlightTimeBarrier;

  /**
   * Flight view model as last stored by the subclass setter; it is null until set, and
   * getFlightViewModel returns it unchanged.
   */
  @Bindable
  public FlightItemViewModel mFlightViewModel;

  /**
   * Boxed, so besides true and false it can be null, which is its value before setIsSingleItem is
   * called.
   */
  @Bindable
  public Boolean mIsSingleItem;

  /**
   * Tag value read back by getTag; like the other two variables it starts as null.
   */
  @Bindable
  public Tag mTag;

  /**
   * Views arrive in the same order as the fields are declared, and _localFieldCount is handed to
   * ViewDataBinding as the number of observed local fields the subclass tracks.
   */
  public ItemFlightPinSolutionRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView3, Barrier flightItemBarrier,
      ImageView flightItemPromotionIconIv, TextView flightItemPromotionTitle,
      View flightOriginDestinationDashContainer, View flightTagContainer,
      Barrier horizontalTitleBarrier, AppCompatImageView itemFlightAirlineLogo,
      AppCompatTextView itemFlightAirlineTitle, AppCompatTextView itemFlightAirplaneTitle,
      AppCompatTextView itemFlightArrivalTime, View itemFlightBottomDivider,
      AppCompatImageView itemFlightCampaignIcon, AppCompatTextView itemFlightClass,
      AppCompatTextView itemFlightDepartureTime, AppCompatImageView itemFlightDestIcon,
      AppCompatTextView itemFlightDestination, AppCompatTextView itemFlightDiscountAmount,
      View itemFlightDiscountBackground, AppCompatImageView itemFlightOrigIcon,
      AppCompatTextView itemFlightOrigin, AppCompatTextView itemFlightOriginalPrice,
      AppCompatTextView itemFlightPrice, AppCompatTextView itemFlightPriceLabel,
      AppCompatTextView itemFlightTicketType, View itemFlightTicketTypeBackground,
      Barrier itemFlightTimeBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.flightItemBarrier = flightItemBarrier;
    this.flightItemPromotionIconIv = flightItemPromotionIconIv;
    this.flightItemPromotionTitle = flightItemPromotionTitle;
    this.flightOriginDestinationDashContainer = flightOriginDestinationDashContainer;
    this.flightTagContainer = flightTagContainer;
    this.horizontalTitleBarrier = horizontalTitleBarrier;
    this.itemFlightAirlineLogo = itemFlightAirlineLogo;
    this.itemFlightAirlineTitle = itemFlightAirlineTitle;
    this.itemFlightAirplaneTitle = itemFlightAirplaneTitle;
    this.itemFlightArrivalTime = itemFlightArrivalTime;
    this.itemFlightBottomDivider = itemFlightBottomDivider;
    this.itemFlightCampaignIcon = itemFlightCampaignIcon;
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
    this.itemFlightTicketType = itemFlightTicketType;
    this.itemFlightTicketTypeBackground = itemFlightTicketTypeBackground;
    this.itemFlightTimeBarrier = itemFlightTimeBarrier;
  }

  /**
   * All three setters are abstract and accept null; the getters return the m-prefixed fields
   * directly, so they reflect whatever was last stored there.
   */
  public abstract void setFlightViewModel(@Nullable FlightItemViewModel flightViewModel);

  @Nullable
  public FlightItemViewModel getFlightViewModel() {
    return mFlightViewModel;
  }

  public abstract void setIsSingleItem(@Nullable Boolean isSingleItem);

  @Nullable
  public Boolean getIsSingleItem() {
    return mIsSingleItem;
  }

  public abstract void setTag(@Nullable Tag tag);

  @Nullable
  public Tag getTag() {
    return mTag;
  }

  /**
   * Inflates item_flight_pin_solution_recycler with the default binding component; root supplies
   * layout parameters and, when attachToRoot is true, also receives the new view.
   */
  @NonNull
  public static ItemFlightPinSolutionRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightPinSolutionRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view tree inflated from this layout, using the default component.
   */
  public static ItemFlightPinSolutionRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightPinSolutionRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object in these deprecated overloads; the non-deprecated ones above
    // route here with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemFlightPinSolutionRecyclerBinding>inflateInternal(inflater, R.layout.item_flight_pin_solution_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightPinSolutionRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemFlightPinSolutionRecyclerBinding>inflateInternal(inflater, R.layout.item_flight_pin_solution_recycler, null, false, component);
  }

  @Deprecated
  public static ItemFlightPinSolutionRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (ItemFlightPinSolutionRecyclerBinding)bind(component, view, R.layout.item_flight_pin_solution_recycler);
  }
}
