/*
 * Typed binding for the domestic ticket-detail page, with three non-null views (a back image, a
 * download button and a recycler) and two bindable view models, a DomesticPurchaseDetailViewModel
 * and a LoyaltyViewModel. Each getter returns whatever its setter last stored, or null before any
 * set. The setters are abstract so the concrete binding can mark its dirty flags and schedule a
 * rebind along with storing the value. Every inflate and bind factory resolves to
 * R.layout.fragment_domestic_flight_ticket_detail, filling in DataBindingUtil's default component
 * when none is given.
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
 * Binding of fragment_domestic_flight_ticket_detail: its views by id, and the variables its layout reads.
 */
public abstract class FragmentDomesticFlightTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView domesticTicketDetailBackBtn;

  @NonNull
  public final android.widget.Button domesticTicketDetailDownloadBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView domesticTicketDetailRcv;

  /**
   * Set through setViewModel, which pairs the write with a dirty flag and a rebind request.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel mViewModel;

  /**
   * Held the same way as mViewModel, through setLoyaltyViewModel.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel mLoyaltyViewModel;

  /**
   * The three views arrive already cast from the subclass's slot array.
   */
  protected FragmentDomesticFlightTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView domesticTicketDetailBackBtn,
      android.widget.Button domesticTicketDetailDownloadBtn,
      androidx.recyclerview.widget.RecyclerView domesticTicketDetailRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domesticTicketDetailBackBtn = domesticTicketDetailBackBtn;
    this.domesticTicketDetailDownloadBtn = domesticTicketDetailDownloadBtn;
    this.domesticTicketDetailRcv = domesticTicketDetailRcv;
  }

  /**
   * Accepts null, which clears the stored view model.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoyaltyViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel loyaltyViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel getLoyaltyViewModel() {
    return mLoyaltyViewModel;
  }

  @NonNull
  public static FragmentDomesticFlightTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomesticFlightTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticFlightTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is offered to any binding adapters the layout uses.
    return ViewDataBinding.<FragmentDomesticFlightTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_domestic_flight_ticket_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticFlightTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDomesticFlightTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_domestic_flight_ticket_detail, null, false, component);
  }

  public static FragmentDomesticFlightTicketDetailBinding bind(@NonNull View view) {
    // Uses the default component for a root view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomesticFlightTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentDomesticFlightTicketDetailBinding)bind(component, view, R.layout.fragment_domestic_flight_ticket_detail);
  }
}
