/*
 * Declares the view fields and the payment view model variable for the expanded loyalty layout,
 * and leaves setPaymentViewModel to a subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_hotel_loyalty_expanded. The bind overloads
 * wrap a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel;

public abstract class LayoutHotelLoyaltyExpandedBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView flightLoyaltyClubIv;

  @NonNull
  public final AppCompatTextView flightLoyaltyDescTv;

  @NonNull
  public final AppCompatImageView flightLoyaltyGemIv;

  @NonNull
  public final AppCompatImageView flightLoyaltyGiftIv;

  @NonNull
  public final AppCompatTextView flightLoyaltyScoreTv;

  @NonNull
  public final AppCompatTextView flightLoyaltyYouTv;

  @NonNull
  public final Guideline guidelineBot;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Read through getPaymentViewModel; in this class only the subclass setter assigns it, so it
   * stays null until a view model is set.
   */
  @Bindable
    public HotelPaymentViewModel mPaymentViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount sizes ViewDataBinding's
   * table of observed objects.
   */
  public LayoutHotelLoyaltyExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView flightLoyaltyClubIv,
      AppCompatTextView flightLoyaltyDescTv, AppCompatImageView flightLoyaltyGemIv,
      AppCompatImageView flightLoyaltyGiftIv, AppCompatTextView flightLoyaltyScoreTv,
      AppCompatTextView flightLoyaltyYouTv, Guideline guidelineBot, Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightLoyaltyClubIv = flightLoyaltyClubIv;
    this.flightLoyaltyDescTv = flightLoyaltyDescTv;
    this.flightLoyaltyGemIv = flightLoyaltyGemIv;
    this.flightLoyaltyGiftIv = flightLoyaltyGiftIv;
    this.flightLoyaltyScoreTv = flightLoyaltyScoreTv;
    this.flightLoyaltyYouTv = flightLoyaltyYouTv;
    this.guidelineBot = guidelineBot;
    this.guidelineTop = guidelineTop;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setPaymentViewModel(@Nullable HotelPaymentViewModel paymentViewModel);

  @Nullable
  public HotelPaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static LayoutHotelLoyaltyExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the inflater applies no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutHotelLoyaltyExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotelLoyaltyExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotelLoyaltyExpandedBinding>inflateInternal(inflater, R.layout.layout_hotel_loyalty_expanded, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHotelLoyaltyExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHotelLoyaltyExpandedBinding>inflateInternal(inflater, R.layout.layout_hotel_loyalty_expanded, null, false, component);
  }

  /**
   * The view must be the root of a layout_hotel_loyalty_expanded inflation for the cast in the
   * two-argument overload to hold.
   */
  public static LayoutHotelLoyaltyExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotelLoyaltyExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHotelLoyaltyExpandedBinding)bind(component, view, R.layout.layout_hotel_loyalty_expanded);
  }
}
