/*
 * Typed binding for the after-payment page, with one non-null home button and three bindable view
 * models for the payment result, loyalty and cross-selling. Each getter returns what its abstract
 * setter last stored, or null. The concrete binding's setters also set a dirty bit and request a
 * rebind. The factories all inflate or bind R.layout.fragment_flight_after_payment, passing
 * DataBindingUtil's default component when the caller gives none.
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
 * Binding of fragment_flight_after_payment: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightAfterPaymentBinding extends ViewDataBinding {
  /**
   * The home button is the only id'd view; the layout's other views stay private in the concrete
   * binding.
   */
  @NonNull
  public final android.widget.Button afterPHome;

  /**
   * Source of the status, invoice, reference and action LiveData that the concrete binding
   * observes.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel mViewModel;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel mLoyaltyViewModel;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel mCrossSellingViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-field slots to allocate.
   */
  protected FragmentFlightAfterPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button afterPHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPHome = afterPHome;
  }

  /**
   * A null view model binds as status 0: pending title, hidden action button, and empty tracking
   * and flight texts.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoyaltyViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel loyaltyViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel getLoyaltyViewModel() {
    return mLoyaltyViewModel;
  }

  public abstract void setCrossSellingViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel crossSellingViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel getCrossSellingViewModel() {
    return mCrossSellingViewModel;
  }

  @NonNull
  public static FragmentFlightAfterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlightAfterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightAfterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is offered to any binding adapters the layout uses.
    return ViewDataBinding.<FragmentFlightAfterPaymentBinding>inflateInternal(inflater, R.layout.fragment_flight_after_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightAfterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightAfterPaymentBinding>inflateInternal(inflater, R.layout.fragment_flight_after_payment, null, false, component);
  }

  public static FragmentFlightAfterPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightAfterPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentFlightAfterPaymentBinding)bind(component, view, R.layout.fragment_flight_after_payment);
  }
}
