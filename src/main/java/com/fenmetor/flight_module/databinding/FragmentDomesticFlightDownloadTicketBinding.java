/*
 * Abstract data binding for the fragment_domestic_flight_download_ticket layout. It exposes four
 * views from that layout as final fields and holds a bindable view model whose setter a concrete
 * subclass implements. Static inflate and bind methods are the entry points. Each overload without
 * a component argument forwards to its deprecated counterpart, passing
 * DataBindingUtil.getDefaultComponent(). All paths end in ViewDataBinding's inflateInternal or
 * bind using this layout's id.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketViewModel;
import com.fenmetor.ui.widgets.STEditText;

public abstract class FragmentDomesticFlightDownloadTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView domesticDownloadAlert;

  @NonNull
  public final AppCompatTextView domesticTicketDetailTitleTv;

  @NonNull
  public final STEditText fragmentDownloadPhoneEt;

  @NonNull
  public final AppCompatImageView fragmentDownloadTicketBackBtn;

  /**
   * Set through the subclass's setViewModel. It stays null until then, which is why the getter is
   * marked Nullable.
   */
  @Bindable
  protected DomesticDownloadTicketViewModel mViewModel;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding. The
   * four views arrive already resolved and are stored unchanged.
   */
  protected FragmentDomesticFlightDownloadTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView domesticDownloadAlert,
      AppCompatTextView domesticTicketDetailTitleTv, STEditText fragmentDownloadPhoneEt,
      AppCompatImageView fragmentDownloadTicketBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domesticDownloadAlert = domesticDownloadAlert;
    this.domesticTicketDetailTitleTv = domesticTicketDetailTitleTv;
    this.fragmentDownloadPhoneEt = fragmentDownloadPhoneEt;
    this.fragmentDownloadTicketBackBtn = fragmentDownloadTicketBackBtn;
  }

  public abstract void setViewModel(@Nullable DomesticDownloadTicketViewModel viewModel);

  @Nullable
  public DomesticDownloadTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDomesticFlightDownloadTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomesticFlightDownloadTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is attached nowhere. The
    // LayoutInflater then ignores the layout parameters declared on the root element of the XML.
    return ViewDataBinding.<FragmentDomesticFlightDownloadTicketBinding>inflateInternal(inflater, R.layout.fragment_domestic_flight_download_ticket, null, false, component);
  }

  @NonNull
  public static FragmentDomesticFlightDownloadTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomesticFlightDownloadTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated views are added to root. With
    // root given but attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDomesticFlightDownloadTicketBinding>inflateInternal(inflater, R.layout.fragment_domestic_flight_download_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomesticFlightDownloadTicketBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomesticFlightDownloadTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind the view under this layout's id, then casts the result to this
    // type.
    return (FragmentDomesticFlightDownloadTicketBinding)bind(component, view, R.layout.fragment_domestic_flight_download_ticket);
  }
}
