/*
 * Holds the views of the flight search result screen and two view-model slots, one for the price
 * table and one for the flight results. The constructor receives nineteen views and stores each in
 * a final public field for callers to use directly. The subclass implements the two setters; each
 * getter returns the last stored value, or null before any call. Static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work through ViewDataBinding with R.layout.fragment_flight_search_result.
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
 * Binding of fragment_flight_search_result: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightSearchResultBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the argument of the same
   * name.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView changeDateBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightResultFilterBtn;

  /**
   * A fragment container inside this screen; its field type is FragmentContainerView.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView flightResultInnerFragContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightResultNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightResultOutboundEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightResultOutboundPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightResultOutboundPriceCurrency;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightResultPrevious;

  /**
   * The only list view in the layout; callers attach its adapter and layout manager through this
   * field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView flightResultRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightResultSelectedOoutboundTitle;

  @NonNull
  public final androidx.cardview.widget.CardView flightResultSelectedOutboundCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView searchResultBackBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView searchResultChangeFiltersBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView searchResultClearFiltersBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSearchDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSearchDateSmall;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSearchTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSearchTitleSmall;

  /**
   * Bindable, so the subclass can notify observers when it changes. It is independent of
   * mFlightViewModel; setting one leaves the other as it was.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel mPriceTableViewModel;

  /**
   * Written only by the subclass's setFlightViewModel. It is null until that setter runs.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel mFlightViewModel;

  /**
   * The view parameters follow this exact order. A subclass that passes two views of the same type
   * in swapped positions compiles, but leaves the fields pointing at the wrong views.
   */
  protected FragmentFlightSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView changeDateBtn,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.appcompat.widget.AppCompatTextView flightResultFilterBtn,
      androidx.fragment.app.FragmentContainerView flightResultInnerFragContainer,
      androidx.appcompat.widget.AppCompatTextView flightResultNext,
      androidx.appcompat.widget.AppCompatImageView flightResultOutboundEdit,
      androidx.appcompat.widget.AppCompatTextView flightResultOutboundPrice,
      androidx.appcompat.widget.AppCompatTextView flightResultOutboundPriceCurrency,
      androidx.appcompat.widget.AppCompatTextView flightResultPrevious,
      androidx.recyclerview.widget.RecyclerView flightResultRecycler,
      androidx.appcompat.widget.AppCompatTextView flightResultSelectedOoutboundTitle,
      androidx.cardview.widget.CardView flightResultSelectedOutboundCard,
      androidx.appcompat.widget.AppCompatImageView searchResultBackBtn,
      androidx.appcompat.widget.AppCompatTextView searchResultChangeFiltersBtn,
      androidx.appcompat.widget.AppCompatTextView searchResultClearFiltersBtn,
      androidx.appcompat.widget.AppCompatTextView textSearchDate,
      androidx.appcompat.widget.AppCompatTextView textSearchDateSmall,
      androidx.appcompat.widget.AppCompatTextView textSearchTitle,
      androidx.appcompat.widget.AppCompatTextView textSearchTitleSmall) {
    // The base class receives the root and the count of observed local fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDateBtn = changeDateBtn;
    this.constraintLayout = constraintLayout;
    this.flightResultFilterBtn = flightResultFilterBtn;
    this.flightResultInnerFragContainer = flightResultInnerFragContainer;
    this.flightResultNext = flightResultNext;
    this.flightResultOutboundEdit = flightResultOutboundEdit;
    this.flightResultOutboundPrice = flightResultOutboundPrice;
    this.flightResultOutboundPriceCurrency = flightResultOutboundPriceCurrency;
    this.flightResultPrevious = flightResultPrevious;
    this.flightResultRecycler = flightResultRecycler;
    this.flightResultSelectedOoutboundTitle = flightResultSelectedOoutboundTitle;
    this.flightResultSelectedOutboundCard = flightResultSelectedOutboundCard;
    this.searchResultBackBtn = searchResultBackBtn;
    this.searchResultChangeFiltersBtn = searchResultChangeFiltersBtn;
    this.searchResultClearFiltersBtn = searchResultClearFiltersBtn;
    this.textSearchDate = textSearchDate;
    this.textSearchDateSmall = textSearchDateSmall;
    this.textSearchTitle = textSearchTitle;
    this.textSearchTitleSmall = textSearchTitleSmall;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted, and it leaves the
   * layout without a price table model.
   */
  public abstract void setPriceTableViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel priceTableViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel getPriceTableViewModel() {
    // Returns the stored reference with no copying, so callers and the layout share one instance.
    return mPriceTableViewModel;
  }

  /**
   * Implementations store the flight model and schedule a rebind; null is accepted.
   */
  public abstract void setFlightViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel flightViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel getFlightViewModel() {
    // Null until setFlightViewModel has been called.
    return mFlightViewModel;
  }

  @NonNull
  public static FragmentFlightSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlightSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id into the given parent, attaching it only if attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<FragmentFlightSearchResultBinding>inflateInternal(inflater, R.layout.fragment_flight_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFlightSearchResultBinding>inflateInternal(inflater, R.layout.fragment_flight_search_result, null, false, component);
  }

  public static FragmentFlightSearchResultBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_flight_search_result; a binding of
    // another layout would make it throw.
    return (FragmentFlightSearchResultBinding)bind(component, view, R.layout.fragment_flight_search_result);
  }
}
