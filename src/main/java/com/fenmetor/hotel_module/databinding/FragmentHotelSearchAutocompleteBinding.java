/*
 * Binding for the fragment_hotel_search_autocomplete layout. It exposes a city search field,
 * close, search and not-found images, a results RecyclerView, a divider and a not-found text,
 * together with one bindable HotelSearchAutoCompleteViewModel. All of its inflate and bind methods
 * pass this layout's id and the default component to ViewDataBinding. Setting the view model is
 * left to the concrete subclass.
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
 * Base binding for fragment_hotel_search_autocomplete: the views that FragmentHotelSearchAutocompleteBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelSearchAutocompleteBinding extends ViewDataBinding {
  /**
   * The city query field. This binding adds no text listener to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editCitySearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageNotFound;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageSearch;

  /**
   * The result list. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSearchResult;

  /**
   * Typed as a plain View because it is only a divider, with no widget behaviour.
   */
  @NonNull
  public final android.view.View stDivider;

  /**
   * Paired with imageNotFound as the views of the empty-result state.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textNotFound;

  /**
   * Typed to the autocomplete view model, so getViewModel returns it without a cast.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteViewModel mViewModel;

  /**
   * Receives the views in the order the subclass reads them from its bindings array, and only
   * stores them.
   */
  protected FragmentHotelSearchAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText editCitySearch,
      androidx.appcompat.widget.AppCompatImageView imageClose,
      androidx.appcompat.widget.AppCompatImageView imageNotFound,
      androidx.appcompat.widget.AppCompatImageView imageSearch,
      androidx.recyclerview.widget.RecyclerView recyclerSearchResult,
      android.view.View stDivider,
      androidx.appcompat.widget.AppCompatTextView textNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCitySearch = editCitySearch;
    this.imageClose = imageClose;
    this.imageNotFound = imageNotFound;
    this.imageSearch = imageSearch;
    this.recyclerSearchResult = recyclerSearchResult;
    this.stDivider = stDivider;
    this.textNotFound = textNotFound;
  }

  /**
   * The subclass decides whether storing the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelSearchAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_autocomplete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root.
    return ViewDataBinding.<FragmentHotelSearchAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_autocomplete, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast to this type, so the view must be the root of fragment_hotel_search_autocomplete.
   */
  public static FragmentHotelSearchAutocompleteBinding bind(@NonNull View view) {
    return (FragmentHotelSearchAutocompleteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_search_autocomplete);
  }
}
