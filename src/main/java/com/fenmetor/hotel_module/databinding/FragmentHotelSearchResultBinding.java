/*
 * Exposes the result screen's views as final fields: the result and sort lists, the not-found
 * group and image, and the title and date texts. It also holds one bindable results view model.
 * Factories come in pairs: the plain overloads pass the default binding component to @Deprecated
 * overloads that accept any component. As a result, all inflation goes through inflateInternal,
 * and all binding goes through bind, with a chosen component.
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
 * Binding of fragment_hotel_search_result: its views by id, and the variables its layout reads.
 */
public abstract class FragmentHotelSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonReSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView changeDateBtn;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references as one, so the
   * not-found state can be toggled through this field alone.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupNotFound;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageSearchNotFound;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSearchResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSearchSort;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView searchResultBackBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textNotFound;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSearchDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSearchDateSmall;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSearchTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSearchTitleSmall;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field slots; each view argument is stored
   * unchecked, in parameter order.
   */
  protected FragmentHotelSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton buttonReSearch,
      androidx.appcompat.widget.AppCompatTextView changeDateBtn,
      androidx.constraintlayout.widget.Group groupNotFound,
      androidx.appcompat.widget.AppCompatImageView imageSearchNotFound,
      androidx.recyclerview.widget.RecyclerView recyclerSearchResult,
      androidx.recyclerview.widget.RecyclerView recyclerSearchSort,
      androidx.appcompat.widget.AppCompatImageView searchResultBackBtn,
      androidx.appcompat.widget.AppCompatTextView textNotFound,
      androidx.appcompat.widget.AppCompatTextView textSearchDate,
      androidx.appcompat.widget.AppCompatTextView textSearchDateSmall,
      androidx.appcompat.widget.AppCompatTextView textSearchTitle,
      androidx.appcompat.widget.AppCompatTextView textSearchTitleSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReSearch = buttonReSearch;
    this.changeDateBtn = changeDateBtn;
    this.groupNotFound = groupNotFound;
    this.imageSearchNotFound = imageSearchNotFound;
    this.recyclerSearchResult = recyclerSearchResult;
    this.recyclerSearchSort = recyclerSearchSort;
    this.searchResultBackBtn = searchResultBackBtn;
    this.textNotFound = textNotFound;
    this.textSearchDate = textSearchDate;
    this.textSearchDateSmall = textSearchDateSmall;
    this.textSearchTitle = textSearchTitle;
    this.textSearchTitleSmall = textSearchTitleSmall;
  }

  /**
   * Abstract: storing the value and requesting a rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component, so both paths inflate
   * identically.
   */
  @NonNull
  public static FragmentHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component and no parent, so the view is detached on return.
   */
  @NonNull
  public static FragmentHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed unchanged to inflateInternal.
    return ViewDataBinding.<FragmentHotelSearchResultBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<FragmentHotelSearchResultBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_result, null, false, component);
  }

  /**
   * Uses the default component; the view must be this layout's root.
   */
  public static FragmentHotelSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_hotel_search_result.
    return (FragmentHotelSearchResultBinding)bind(component, view, R.layout.fragment_hotel_search_result);
  }
}
