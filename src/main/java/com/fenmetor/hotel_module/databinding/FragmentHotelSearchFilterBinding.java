/*
 * Exposes the filter sheet's views as final fields and holds two bindable view models: one for the
 * search results and one for the filter itself. Static factories either inflate
 * fragment_hotel_search_filter or bind a view already inflated from it, and each one uses the
 * default binding component. The setters are abstract and left to a subclass, while the getters
 * here just return the stored fields.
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

/**
 * Base binding for fragment_hotel_search_filter: the views that FragmentHotelSearchFilterBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelSearchFilterBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and is final, so it refers to the same
   * view for the binding's whole life.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonShowResult;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hotelTagsLabelTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotelTagsRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerResidenceType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerStarsFilter;

  @NonNull
  public final com.fenmetor.ui.widgets.rangeseekbar.RangeSeekBar seekBarRange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textHotelTypeLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textMoreFilters;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textPriceFilterFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textPriceFilterLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textPriceFilterTo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRemoveFilters;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textStarsCountLabel;

  @NonNull
  public final android.view.View viewConfirmDivider;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel mSearchResultViewModel;

  /**
   * The filter's own view model follows the same pattern and is set independently of the results
   * view model; either may be null.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel mViewModel;

  /**
   * ViewDataBinding sizes its observed-field slots from _localFieldCount. The view arguments are
   * stored in the order given, with no null checks.
   */
  protected FragmentHotelSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton buttonShowResult,
      androidx.constraintlayout.widget.ConstraintLayout constraintTop,
      androidx.appcompat.widget.AppCompatTextView hotelTagsLabelTv,
      androidx.recyclerview.widget.RecyclerView hotelTagsRv,
      androidx.appcompat.widget.AppCompatImageView imageClose,
      androidx.recyclerview.widget.RecyclerView recyclerResidenceType,
      androidx.recyclerview.widget.RecyclerView recyclerStarsFilter,
      com.fenmetor.ui.widgets.rangeseekbar.RangeSeekBar seekBarRange,
      androidx.appcompat.widget.AppCompatTextView textHotelTypeLabel,
      androidx.appcompat.widget.AppCompatTextView textMoreFilters,
      androidx.appcompat.widget.AppCompatTextView textPriceFilterFrom,
      androidx.appcompat.widget.AppCompatTextView textPriceFilterLabel,
      androidx.appcompat.widget.AppCompatTextView textPriceFilterTo,
      androidx.appcompat.widget.AppCompatTextView textRemoveFilters,
      androidx.appcompat.widget.AppCompatTextView textStarsCountLabel,
      android.view.View viewConfirmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowResult = buttonShowResult;
    this.constraintTop = constraintTop;
    this.hotelTagsLabelTv = hotelTagsLabelTv;
    this.hotelTagsRv = hotelTagsRv;
    this.imageClose = imageClose;
    this.recyclerResidenceType = recyclerResidenceType;
    this.recyclerStarsFilter = recyclerStarsFilter;
    this.seekBarRange = seekBarRange;
    this.textHotelTypeLabel = textHotelTypeLabel;
    this.textMoreFilters = textMoreFilters;
    this.textPriceFilterFrom = textPriceFilterFrom;
    this.textPriceFilterLabel = textPriceFilterLabel;
    this.textPriceFilterTo = textPriceFilterTo;
    this.textRemoveFilters = textRemoveFilters;
    this.textStarsCountLabel = textStarsCountLabel;
    this.viewConfirmDivider = viewConfirmDivider;
  }

  /**
   * Abstract: how the value is stored and what rebind it causes is decided by the subclass.
   */
  public abstract void setSearchResultViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel searchResultViewModel);

  /**
   * Returns null until a results view model has been set.
   */
  @Nullable
  public com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel getSearchResultViewModel() {
    return mSearchResultViewModel;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel viewModel);

  /**
   * Returns null until a filter view model has been set.
   */
  @Nullable
  public com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentHotelSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelSearchFilterBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, for callers that add the view to a container themselves.
   */
  @NonNull
  public static FragmentHotelSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelSearchFilterBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_hotel_search_filter, because the result is cast to this
   * binding type.
   */
  public static FragmentHotelSearchFilterBinding bind(@NonNull View view) {
    return (FragmentHotelSearchFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_search_filter);
  }
}
