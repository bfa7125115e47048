/*
 * Binding for the fragment_hotel_recommendation layout. It exposes nine views, including a
 * collapsing toolbar inside an app bar, a RecyclerView and a ConstraintLayout group for the
 * empty-result state, plus one bindable HotelRecommendationViewModel. The non-deprecated inflate
 * and bind methods call the deprecated overloads with DataBindingUtil's default component. As a
 * result, every path ends in inflateInternal or the base bind with this layout's id, and the
 * component passed is the only thing that differs. Setting the view model is left to the concrete
 * subclass.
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
 * Binding of fragment_hotel_recommendation: its views by id, and the variables its layout reads.
 */
public abstract class FragmentHotelRecommendationBinding extends ViewDataBinding {
  /**
   * This view sits with profileInfoAppBar. CollapsingToolbarLayout reacts to the app bar's scroll
   * offset, so the two are used together.
   */
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView hotelRecommendationInfoBackBtn;

  /**
   * The list of items. Its adapter is not set by this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotelRecommendationRcv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hotelRecommendationTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hotelRecommendationToolbarTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageSearchNotFound;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references at once,
   * so showing or hiding the empty state is one call.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group noResultGroup;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout profileInfoAppBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textNotFound;

  /**
   * Typed to the concrete view model, unlike bindings that store the base ViewModel. getViewModel
   * therefore needs no cast.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel mViewModel;

  /**
   * Views are passed in the order the generated subclass reads them from its bindings array, and
   * this constructor only stores them.
   */
  protected FragmentHotelRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      androidx.appcompat.widget.AppCompatImageView hotelRecommendationInfoBackBtn,
      androidx.recyclerview.widget.RecyclerView hotelRecommendationRcv,
      androidx.appcompat.widget.AppCompatTextView hotelRecommendationTitleTv,
      androidx.appcompat.widget.AppCompatTextView hotelRecommendationToolbarTitleTv,
      androidx.appcompat.widget.AppCompatImageView imageSearchNotFound,
      androidx.constraintlayout.widget.Group noResultGroup,
      com.google.android.material.appbar.AppBarLayout profileInfoAppBar,
      androidx.appcompat.widget.AppCompatTextView textNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.hotelRecommendationInfoBackBtn = hotelRecommendationInfoBackBtn;
    this.hotelRecommendationRcv = hotelRecommendationRcv;
    this.hotelRecommendationTitleTv = hotelRecommendationTitleTv;
    this.hotelRecommendationToolbarTitleTv = hotelRecommendationToolbarTitleTv;
    this.imageSearchNotFound = imageSearchNotFound;
    this.noResultGroup = noResultGroup;
    this.profileInfoAppBar = profileInfoAppBar;
    this.textNotFound = textNotFound;
  }

  /**
   * The implementation decides whether storing the view model also schedules a rebind of
   * expressions that read it.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed to inflateInternal unchanged. A null value means
   * no custom binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentHotelRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelRecommendationBinding>inflateInternal(inflater, R.layout.fragment_hotel_recommendation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHotelRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view has no parent layout
    // parameters yet.
    return ViewDataBinding.<FragmentHotelRecommendationBinding>inflateInternal(inflater, R.layout.fragment_hotel_recommendation, null, false, component);
  }

  public static FragmentHotelRecommendationBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_hotel_recommendation.
    return (FragmentHotelRecommendationBinding)bind(component, view, R.layout.fragment_hotel_recommendation);
  }
}
