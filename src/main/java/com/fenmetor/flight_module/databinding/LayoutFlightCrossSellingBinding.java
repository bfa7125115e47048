/*
 * Base type for the flight cross-selling layout: it exposes nineteen of the layout's views as
 * public final fields and keeps a CrossSellingViewModel in a protected @Bindable field. Thirteen
 * of the views are AppCompatTextViews; the rest are two ConstraintLayout Groups, a Guideline, an
 * AppCompatImageView, a plain View and a ConstraintLayout. All inflate and bind overloads reach
 * ViewDataBinding with R.layout.layout_flight_cross_selling, and the view-model setter is
 * abstract.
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
 * Binding of layout_flight_cross_selling: its views by id, and the variables its layout reads.
 */
public abstract class LayoutFlightCrossSellingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView crossSellCityTv;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so hiding this
   * group hides all of them at once while they stay in the hierarchy.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group crossSellExpireDateGr;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView crossSellExpireDateValueTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView crossSellMaxExpireDateTv;

  /**
   * Like the other Group, toggling this one's visibility reaches each view it references, which
   * lets a block of text views be shown or hidden together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group crossSellMaxLimitGr;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView crossSellMaxLimitTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView crossSellMaxLimitUnitTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView crossSellMaxLimitValueTv;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final android.view.View crossSellNavigateActionHolder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView crossSellNavigateImv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView crossSellNavigateToHotelTv;

  /**
   * Typed as a ConstraintLayout, so its layout-specific API is reachable without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flightAfterPCrossSellContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightCrossSellDiscountAmountTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightCrossSellDiscountCodeTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightCrossSellDiscountTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightCrossSellDiscountUnitTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightCrossSellGiftTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightCrossSellPercentAmountTv;

  /**
   * A Guideline is never drawn; it only gives other views a line to constrain to, so moving it
   * shifts the views that use it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineMiddle;

  /**
   * Only the getter below reads this field, so a setter implementation must assign it for
   * getCrossSellingViewModel to return the model; until then it is null.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel mCrossSellingViewModel;

  /**
   * The nineteen views are stored in exactly the order passed, and many neighbours share the
   * AppCompatTextView type, so a swapped argument compiles and silently binds the wrong view.
   */
  protected LayoutFlightCrossSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView crossSellCityTv,
      androidx.constraintlayout.widget.Group crossSellExpireDateGr,
      androidx.appcompat.widget.AppCompatTextView crossSellExpireDateValueTv,
      androidx.appcompat.widget.AppCompatTextView crossSellMaxExpireDateTv,
      androidx.constraintlayout.widget.Group crossSellMaxLimitGr,
      androidx.appcompat.widget.AppCompatTextView crossSellMaxLimitTitleTv,
      androidx.appcompat.widget.AppCompatTextView crossSellMaxLimitUnitTv,
      androidx.appcompat.widget.AppCompatTextView crossSellMaxLimitValueTv,
      android.view.View crossSellNavigateActionHolder,
      androidx.appcompat.widget.AppCompatImageView crossSellNavigateImv,
      androidx.appcompat.widget.AppCompatTextView crossSellNavigateToHotelTv,
      androidx.constraintlayout.widget.ConstraintLayout flightAfterPCrossSellContainer,
      androidx.appcompat.widget.AppCompatTextView flightCrossSellDiscountAmountTv,
      androidx.appcompat.widget.AppCompatTextView flightCrossSellDiscountCodeTv,
      androidx.appcompat.widget.AppCompatTextView flightCrossSellDiscountTitleTv,
      androidx.appcompat.widget.AppCompatTextView flightCrossSellDiscountUnitTv,
      androidx.appcompat.widget.AppCompatTextView flightCrossSellGiftTitle,
      androidx.appcompat.widget.AppCompatTextView flightCrossSellPercentAmountTv,
      androidx.constraintlayout.widget.Guideline guidelineMiddle) {
    // Hands the binding component, root and local field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.crossSellCityTv = crossSellCityTv;
    this.crossSellExpireDateGr = crossSellExpireDateGr;
    this.crossSellExpireDateValueTv = crossSellExpireDateValueTv;
    this.crossSellMaxExpireDateTv = crossSellMaxExpireDateTv;
    this.crossSellMaxLimitGr = crossSellMaxLimitGr;
    this.crossSellMaxLimitTitleTv = crossSellMaxLimitTitleTv;
    this.crossSellMaxLimitUnitTv = crossSellMaxLimitUnitTv;
    this.crossSellMaxLimitValueTv = crossSellMaxLimitValueTv;
    this.crossSellNavigateActionHolder = crossSellNavigateActionHolder;
    this.crossSellNavigateImv = crossSellNavigateImv;
    this.crossSellNavigateToHotelTv = crossSellNavigateToHotelTv;
    this.flightAfterPCrossSellContainer = flightAfterPCrossSellContainer;
    this.flightCrossSellDiscountAmountTv = flightCrossSellDiscountAmountTv;
    this.flightCrossSellDiscountCodeTv = flightCrossSellDiscountCodeTv;
    this.flightCrossSellDiscountTitleTv = flightCrossSellDiscountTitleTv;
    this.flightCrossSellDiscountUnitTv = flightCrossSellDiscountUnitTv;
    this.flightCrossSellGiftTitle = flightCrossSellGiftTitle;
    this.flightCrossSellPercentAmountTv = flightCrossSellPercentAmountTv;
    this.guidelineMiddle = guidelineMiddle;
  }

  public abstract void setCrossSellingViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel crossSellingViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel getCrossSellingViewModel() {
    return mCrossSellingViewModel;
  }

  @NonNull
  public static LayoutFlightCrossSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlightCrossSellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached, and the layout_ attributes on its
    // root produce no LayoutParams until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlightCrossSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_flight_cross_selling through DataBindingUtil and
    // returns the binding it creates, cast to this type.
    return ViewDataBinding.<LayoutFlightCrossSellingBinding>inflateInternal(inflater, R.layout.layout_flight_cross_selling, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFlightCrossSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlightCrossSellingBinding>inflateInternal(inflater, R.layout.layout_flight_cross_selling, null, false, component);
  }

  public static LayoutFlightCrossSellingBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlightCrossSellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a
    // layout_flight_cross_selling layout.
    return (LayoutFlightCrossSellingBinding)bind(component, view, R.layout.layout_flight_cross_selling);
  }
}
