/*
 * Declares the typed binding for the flight search filter layout: one final field for each view
 * the layout exposes, plus two bindable view-model variables. Instances are normally obtained
 * through the static inflate and bind factories, which hand the layout resource to the data
 * binding library. The library builds the concrete subclass, which fills the view fields through
 * the constructor. Callers then assign the view models through the abstract setters, and the
 * subclass turns filter view-model changes into updates of the price texts, the price range seek
 * bar and the promotion section.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel;
import com.fenmetor.flight_module.units.flight.search.result.filter.FlightSearchFilterViwModel;
import com.fenmetor.ui.widgets.STProgButton;
import com.fenmetor.ui.widgets.rangeseekbar.RangeSeekBar;

/**
 * Abstract because the setters and all change tracking live in the generated subclass, which
 * decides which view-model values trigger view updates.
 */
public abstract class FragmentFlightSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView flightSearchFilterAirlineRcv;

  @NonNull
  public final AppCompatTextView flightSearchFilterAirlineTitleTv;

  @NonNull
  public final AppCompatImageView flightSearchFilterBackBtn;

  @NonNull
  public final AppCompatTextView flightSearchFilterClearFiltersTv;

  @NonNull
  public final RecyclerView flightSearchFilterFlightClassRcv;

  @NonNull
  public final AppCompatTextView flightSearchFilterFlightClassTitleTv;

  @NonNull
  public final RecyclerView flightSearchFilterFlightTypeRcv;

  @NonNull
  public final AppCompatTextView flightSearchFilterFlightTypeTitleTv;

  /**
   * Receives the formatted lower price text built by the subclass from the view model's priceFrom
   * value.
   */
  @NonNull
  public final AppCompatTextView flightSearchFilterPriceFromTv;

  /**
   * Works in offsets from the minimum price rather than raw prices: the subclass sets its maximum
   * to maxPrice − minPrice and its handles to priceFrom − minPrice and priceTo − minPrice.
   */
  @NonNull
  public final RangeSeekBar flightSearchFilterPriceSeekBarRange;

  @NonNull
  public final AppCompatTextView flightSearchFilterPriceTitleTv;

  /**
   * Receives the formatted upper price text built by the subclass from the view model's priceTo
   * value.
   */
  @NonNull
  public final AppCompatTextView flightSearchFilterPriceToTv;

  /**
   * Shown together with flightSearchFilterPromotionTitleTv only when the promotion tag list is
   * non-null and has at least one element; otherwise both are set to gone.
   */
  @NonNull
  public final RecyclerView flightSearchFilterPromotionRcv;

  @NonNull
  public final AppCompatTextView flightSearchFilterPromotionTitleTv;

  /**
   * Its text and text colour are written only on a full refresh, not on view-model or LiveData
   * changes.
   */
  @NonNull
  public final STProgButton flightSearchFilterShowResultBtn;

  @NonNull
  public final RecyclerView flightSearchFilterTimeRcv;

  @NonNull
  public final AppCompatTextView flightSearchFilterTimeTitleTv;

  @NonNull
  public final ConstraintLayout flightSearchTopContainer;

  @NonNull
  public final View topDivider;

  /**
   * Read by executeBindings in the subclass; assigning this field directly skips the dirty bit and
   * rebind request that setFilterViewModel performs, so the views would not update.
   */
  @Bindable
  public FlightSearchFilterViwModel mFilterViewModel;

  /**
   * Stored by setResultViewModel but read by no binding expression in the subclass, so changing it
   * causes no view update.
   */
  @Bindable
  public FlightSearchResultViewModel mResultViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, five LiveData values;
   * the view arguments arrive in the order the subclass pulls them from its bindings array.
   */
  public FragmentFlightSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, RecyclerView flightSearchFilterAirlineRcv,
      AppCompatTextView flightSearchFilterAirlineTitleTv,
      AppCompatImageView flightSearchFilterBackBtn,
      AppCompatTextView flightSearchFilterClearFiltersTv,
      RecyclerView flightSearchFilterFlightClassRcv,
      AppCompatTextView flightSearchFilterFlightClassTitleTv,
      RecyclerView flightSearchFilterFlightTypeRcv,
      AppCompatTextView flightSearchFilterFlightTypeTitleTv,
      AppCompatTextView flightSearchFilterPriceFromTv,
      RangeSeekBar flightSearchFilterPriceSeekBarRange,
      AppCompatTextView flightSearchFilterPriceTitleTv,
      AppCompatTextView flightSearchFilterPriceToTv,
      RecyclerView flightSearchFilterPromotionRcv,
      AppCompatTextView flightSearchFilterPromotionTitleTv,
      STProgButton flightSearchFilterShowResultBtn,
      RecyclerView flightSearchFilterTimeRcv,
      AppCompatTextView flightSearchFilterTimeTitleTv,
      ConstraintLayout flightSearchTopContainer, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.flightSearchFilterAirlineRcv = flightSearchFilterAirlineRcv;
    this.flightSearchFilterAirlineTitleTv = flightSearchFilterAirlineTitleTv;
    this.flightSearchFilterBackBtn = flightSearchFilterBackBtn;
    this.flightSearchFilterClearFiltersTv = flightSearchFilterClearFiltersTv;
    this.flightSearchFilterFlightClassRcv = flightSearchFilterFlightClassRcv;
    this.flightSearchFilterFlightClassTitleTv = flightSearchFilterFlightClassTitleTv;
    this.flightSearchFilterFlightTypeRcv = flightSearchFilterFlightTypeRcv;
    this.flightSearchFilterFlightTypeTitleTv = flightSearchFilterFlightTypeTitleTv;
    this.flightSearchFilterPriceFromTv = flightSearchFilterPriceFromTv;
    this.flightSearchFilterPriceSeekBarRange = flightSearchFilterPriceSeekBarRange;
    this.flightSearchFilterPriceTitleTv = flightSearchFilterPriceTitleTv;
    this.flightSearchFilterPriceToTv = flightSearchFilterPriceToTv;
    this.flightSearchFilterPromotionRcv = flightSearchFilterPromotionRcv;
    this.flightSearchFilterPromotionTitleTv = flightSearchFilterPromotionTitleTv;
    this.flightSearchFilterShowResultBtn = flightSearchFilterShowResultBtn;
    this.flightSearchFilterTimeRcv = flightSearchFilterTimeRcv;
    this.flightSearchFilterTimeTitleTv = flightSearchFilterTimeTitleTv;
    this.flightSearchTopContainer = flightSearchTopContainer;
    this.topDivider = topDivider;
  }

  /**
   * Null is accepted: every LiveData is then treated as absent, so prices unbox to 0, the price
   * texts are built from a null value, the range listener is cleared and the promotion views are
   * hidden.
   */
  public abstract void setFilterViewModel(@Nullable FlightSearchFilterViwModel filterViewModel);

  @Nullable
  public FlightSearchFilterViwModel getFilterViewModel() {
    return mFilterViewModel;
  }

  public abstract void setResultViewModel(@Nullable FlightSearchResultViewModel resultViewModel);

  @Nullable
  public FlightSearchResultViewModel getResultViewModel() {
    return mResultViewModel;
  }

  /**
   * Inflates fragment_flight_search_filter using the default binding component; root and
   * attachToRoot have their usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentFlightSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentFlightSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit binding component, and every inflate path ends in
   * inflateInternal with this layout resource.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightSearchFilterBinding>inflateInternal(inflater, R.layout.fragment_flight_search_filter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightSearchFilterBinding>inflateInternal(inflater, R.layout.fragment_flight_search_filter, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentFlightSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so the view must come from
    // fragment_flight_search_filter.
    return (FragmentFlightSearchFilterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_flight_search_filter);
  }
}
