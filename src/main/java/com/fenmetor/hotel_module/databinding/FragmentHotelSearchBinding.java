/*
 * Binding for the fragment_hotel_search layout. It exposes nine views, including three
 * STChosenView selectors for city, dates and rooms or passengers, an STSwitcher, a promotions
 * RecyclerView and the search button. It holds two bindable variables: a HotelSearchViewModel and
 * a HotelSearchValuesViewModel. Each variable has its own field, getter and abstract setter, so
 * they are set independently and either can be null while the other is present. Instances come
 * from inflate or bind with this layout's id and the default component.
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
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel;
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchViewModel;

/**
 * Binding of fragment_hotel_search, the hotel search form: its views by id, the search and the
 * search values view models that its layout reads.
 */
public abstract class FragmentHotelSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView hotelImageUser;

  @NonNull
  public final android.widget.TextView hotelMyVouchers;

  /**
   * STSwitcher comes from the shared com.fenmetor.ui.widgets.switcher package.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.switcher.STSwitcher hotelNationStSwitcher;

  /**
   * The promotions list. Its adapter is not set by this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotelPromotionsRecycler;

  @NonNull
  public final android.widget.Button hotelSearchBtn;

  @NonNull
  public final android.widget.ImageView imageHotelSearchBanner;

  /**
   * The first of three fields that share the STChosenView type, one for each selector on the form.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.STChosenView stchoosenCitySearch;

  @NonNull
  public final com.fenmetor.ui.widgets.STChosenView stchoosenDateSelector;

  @NonNull
  public final com.fenmetor.ui.widgets.STChosenView stchoosenRoomPassengerSelector;

  /**
   * The search screen's view model, read through getViewModel.
   */
  @Bindable
  protected HotelSearchViewModel mViewModel;

  /**
   * A second model, separate from mViewModel. Its accessor names carry the SearchValues prefix,
   * and setting one model does not change the other.
   */
  @Bindable
  protected HotelSearchValuesViewModel mSearchValuesViewModel;

  /**
   * The views arrive in the order the generated subclass casts them, and the constructor only
   * stores them.
   */
  protected FragmentHotelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView hotelImageUser, android.widget.TextView hotelMyVouchers,
      com.fenmetor.ui.widgets.switcher.STSwitcher hotelNationStSwitcher,
      androidx.recyclerview.widget.RecyclerView hotelPromotionsRecycler,
      android.widget.Button hotelSearchBtn, android.widget.ImageView imageHotelSearchBanner,
      com.fenmetor.ui.widgets.STChosenView stchoosenCitySearch,
      com.fenmetor.ui.widgets.STChosenView stchoosenDateSelector,
      com.fenmetor.ui.widgets.STChosenView stchoosenRoomPassengerSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelImageUser = hotelImageUser;
    this.hotelMyVouchers = hotelMyVouchers;
    this.hotelNationStSwitcher = hotelNationStSwitcher;
    this.hotelPromotionsRecycler = hotelPromotionsRecycler;
    this.hotelSearchBtn = hotelSearchBtn;
    this.imageHotelSearchBanner = imageHotelSearchBanner;
    this.stchoosenCitySearch = stchoosenCitySearch;
    this.stchoosenDateSelector = stchoosenDateSelector;
    this.stchoosenRoomPassengerSelector = stchoosenRoomPassengerSelector;
  }

  /**
   * The subclass decides whether storing this model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HotelSearchViewModel viewModel);

  @Nullable
  public HotelSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This setter is separate from setViewModel, so the search values model can be replaced without
   * touching the search model.
   */
  public abstract void setSearchValuesViewModel(@Nullable HotelSearchValuesViewModel searchValuesViewModel);

  @Nullable
  public HotelSearchValuesViewModel getSearchValuesViewModel() {
    return mSearchValuesViewModel;
  }

  @NonNull
  public static FragmentHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters.
    return ViewDataBinding.<FragmentHotelSearchBinding>inflateInternal(inflater, R.layout.fragment_hotel_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller adds the returned root to a container.
    return ViewDataBinding.<FragmentHotelSearchBinding>inflateInternal(inflater, R.layout.fragment_hotel_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_hotel_search, because the result is cast to this type.
   */
  public static FragmentHotelSearchBinding bind(@NonNull View view) {
    return (FragmentHotelSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_search);
  }
}
