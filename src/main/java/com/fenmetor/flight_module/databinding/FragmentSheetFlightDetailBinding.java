/*
 * Gives typed access to the flight detail sheet's twenty-five views and one DetailSheetViewModel
 * variable its layout reads. The views cover price rows, flight number, class, maximum baggage, a
 * refund policy list, cancel details, two expand-close icons, close and OK controls, and three
 * View fields with no descriptive name. Every view arrives through the protected constructor and
 * stays fixed for the binding's life. Instances come from the inflate overloads or from bind on a
 * view of fragment_sheet_flight_detail, all ending in ViewDataBinding's inflateInternal or bind;
 * the setter is abstract and getViewModel returns whatever a subclass last stored.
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
 * Binding of fragment_sheet_flight_detail: its views by id, and the variables its layout reads.
 */
public abstract class FragmentSheetFlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomDivider;

  /**
   * The three price rows share STPriceDetailView, so only argument position tells them apart in
   * the constructor.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.STPriceDetailView flightDetailAdultChild;

  @NonNull
  public final com.fenmetor.ui.widgets.STPriceDetailView flightDetailAdultInfant;

  @NonNull
  public final com.fenmetor.ui.widgets.STPriceDetailView flightDetailAdultTitle;

  /**
   * Paired by name with flightDetailFlightExpandCloseIcon further down; both are plain image views
   * here, and this class attaches no expand behaviour to either.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightDetailCancelExpandCloseIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailCancelInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailCancelTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailClass;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailClassTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightDetailClose;

  /**
   * Typed as plain TextView, unlike most text views here, so AppCompat-specific methods need a
   * cast.
   */
  @NonNull
  public final android.widget.TextView flightDetailDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flightDetailFlightExpandCloseIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailFlightNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailFlightNumberTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailFlightTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailMaxBaggage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailMaxBaggageTitle;

  @NonNull
  public final com.fenmetor.ui.widgets.STProgButton flightDetailOk;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailPriceTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView flightDetailRefundCallSupportTv;

  /**
   * This class sets no adapter on the list; whoever uses the binding must attach one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView flightDetailRefundPolicyItems;

  /**
   * Also a plain TextView, like flightDetailDescription.
   */
  @NonNull
  public final android.widget.TextView flightDetailTitle;

  /**
   * view, view2 and view3 carry no role in their names; only their View type is fixed here.
   */
  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View view3;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel mViewModel;

  /**
   * Twenty-five views assigned by position: eleven parameters share AppCompatTextView, three share
   * STPriceDetailView and four are plain View, so a misordered pair within a group compiles and
   * binds the wrong view.
   */
  protected FragmentSheetFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomDivider,
      com.fenmetor.ui.widgets.STPriceDetailView flightDetailAdultChild,
      com.fenmetor.ui.widgets.STPriceDetailView flightDetailAdultInfant,
      com.fenmetor.ui.widgets.STPriceDetailView flightDetailAdultTitle,
      androidx.appcompat.widget.AppCompatImageView flightDetailCancelExpandCloseIcon,
      androidx.appcompat.widget.AppCompatTextView flightDetailCancelInfo,
      androidx.appcompat.widget.AppCompatTextView flightDetailCancelTitle,
      androidx.appcompat.widget.AppCompatTextView flightDetailClass,
      androidx.appcompat.widget.AppCompatTextView flightDetailClassTitle,
      androidx.appcompat.widget.AppCompatImageView flightDetailClose,
      android.widget.TextView flightDetailDescription,
      androidx.appcompat.widget.AppCompatImageView flightDetailFlightExpandCloseIcon,
      androidx.appcompat.widget.AppCompatTextView flightDetailFlightNumber,
      androidx.appcompat.widget.AppCompatTextView flightDetailFlightNumberTitle,
      androidx.appcompat.widget.AppCompatTextView flightDetailFlightTitle,
      androidx.appcompat.widget.AppCompatTextView flightDetailMaxBaggage,
      androidx.appcompat.widget.AppCompatTextView flightDetailMaxBaggageTitle,
      com.fenmetor.ui.widgets.STProgButton flightDetailOk,
      androidx.appcompat.widget.AppCompatTextView flightDetailPriceTitle,
      androidx.appcompat.widget.AppCompatTextView flightDetailRefundCallSupportTv,
      androidx.recyclerview.widget.RecyclerView flightDetailRefundPolicyItems,
      android.widget.TextView flightDetailTitle,
      android.view.View view,
      android.view.View view2,
      android.view.View view3) {
    // _localFieldCount goes to ViewDataBinding unchanged before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.flightDetailAdultChild = flightDetailAdultChild;
    this.flightDetailAdultInfant = flightDetailAdultInfant;
    this.flightDetailAdultTitle = flightDetailAdultTitle;
    this.flightDetailCancelExpandCloseIcon = flightDetailCancelExpandCloseIcon;
    this.flightDetailCancelInfo = flightDetailCancelInfo;
    this.flightDetailCancelTitle = flightDetailCancelTitle;
    this.flightDetailClass = flightDetailClass;
    this.flightDetailClassTitle = flightDetailClassTitle;
    this.flightDetailClose = flightDetailClose;
    this.flightDetailDescription = flightDetailDescription;
    this.flightDetailFlightExpandCloseIcon = flightDetailFlightExpandCloseIcon;
    this.flightDetailFlightNumber = flightDetailFlightNumber;
    this.flightDetailFlightNumberTitle = flightDetailFlightNumberTitle;
    this.flightDetailFlightTitle = flightDetailFlightTitle;
    this.flightDetailMaxBaggage = flightDetailMaxBaggage;
    this.flightDetailMaxBaggageTitle = flightDetailMaxBaggageTitle;
    this.flightDetailOk = flightDetailOk;
    this.flightDetailPriceTitle = flightDetailPriceTitle;
    this.flightDetailRefundCallSupportTv = flightDetailRefundCallSupportTv;
    this.flightDetailRefundPolicyItems = flightDetailRefundPolicyItems;
    this.flightDetailTitle = flightDetailTitle;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * An implementation stores the value that getViewModel reads.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the sheet's views to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentSheetFlightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSheetFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSheetFlightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Target of the three-argument form; component is passed on as given.
    return ViewDataBinding.<FragmentSheetFlightDetailBinding>inflateInternal(inflater, R.layout.fragment_sheet_flight_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSheetFlightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false: nothing is attached.
    return ViewDataBinding.<FragmentSheetFlightDetailBinding>inflateInternal(inflater, R.layout.fragment_sheet_flight_detail, null, false, component);
  }

  public static FragmentSheetFlightDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_sheet_flight_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheetFlightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout is of this type.
    return (FragmentSheetFlightDetailBinding)bind(component, view, R.layout.fragment_sheet_flight_detail);
  }
}
