/*
 * Binding for the fragment_hotel_rules layout. It exposes seven views as final fields: a back
 * image, a title and a toolbar title, and two title and body pairs for cancellation and
 * responsibility rules. It also has one bindable HotelRulesViewModel. Its inflate and bind methods
 * all use this layout's id with the default binding component, and the concrete subclass decides
 * how the view model is applied.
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
 * Base binding for fragment_hotel_rules: the views that FragmentHotelRulesBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelRulesBinding extends ViewDataBinding {
  /**
   * Cancellation and responsibility each have a title view and a body view, so each kind of rule
   * has two fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancellationRulesTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancellationRulesTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView hotelRulesBackBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hotelRulesTitleTv;

  /**
   * A second title view, separate from hotelRulesTitleTv, so both titles can be set on their own.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hotelRulesToolbarTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView responsibilityRulesTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView responsibilityRulesTv;

  /**
   * Typed to the concrete rules view model, so getViewModel needs no cast.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesViewModel mViewModel;

  /**
   * The parameter order must match the order in which the generated subclass casts its bindings
   * array. The constructor only stores the views.
   */
  protected FragmentHotelRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView cancellationRulesTitleTv,
      androidx.appcompat.widget.AppCompatTextView cancellationRulesTv,
      androidx.appcompat.widget.AppCompatImageView hotelRulesBackBtn,
      androidx.appcompat.widget.AppCompatTextView hotelRulesTitleTv,
      androidx.appcompat.widget.AppCompatTextView hotelRulesToolbarTitleTv,
      androidx.appcompat.widget.AppCompatTextView responsibilityRulesTitleTv,
      androidx.appcompat.widget.AppCompatTextView responsibilityRulesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationRulesTitleTv = cancellationRulesTitleTv;
    this.cancellationRulesTv = cancellationRulesTv;
    this.hotelRulesBackBtn = hotelRulesBackBtn;
    this.hotelRulesTitleTv = hotelRulesTitleTv;
    this.hotelRulesToolbarTitleTv = hotelRulesToolbarTitleTv;
    this.responsibilityRulesTitleTv = responsibilityRulesTitleTv;
    this.responsibilityRulesTv = responsibilityRulesTv;
  }

  /**
   * The implementation decides whether storing the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelRulesBinding>inflateInternal(inflater, R.layout.fragment_hotel_rules, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller attaches the returned root.
    return ViewDataBinding.<FragmentHotelRulesBinding>inflateInternal(inflater, R.layout.fragment_hotel_rules, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_hotel_rules, since the result is cast to this type.
   */
  public static FragmentHotelRulesBinding bind(@NonNull View view) {
    return (FragmentHotelRulesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_rules);
  }
}
