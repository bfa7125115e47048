/*
 * Gives typed access to the two views of the international flight layout, a WebView and a back
 * image, and holds one bindable view model. The subclass passes both views to the protected
 * constructor and implements setViewModel; getViewModel returns the stored field. Instances come
 * from inflate, which builds the layout, or from bind over an inflated view. The shorter overloads
 * supply the default binding component.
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
 * Binding of fragment_flight_international_web_view: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightInternationalWebViewBinding extends ViewDataBinding {
  /**
   * Final and non-null, so settings and loading calls go straight to it; the binding does not
   * replace it later.
   */
  @NonNull
  public final android.webkit.WebView internationalFlightWebView;

  /**
   * Final like the WebView, so a click listener can be set on it without a null check.
   */
  @NonNull
  public final android.widget.ImageView internationalTokenErrorBackBtn;

  /**
   * Null until the subclass stores one in setViewModel.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchViewModel mViewModel;

  /**
   * The subclass passes the WebView first and then the image, each already cast from its mapped
   * slot.
   */
  protected FragmentFlightInternationalWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView internationalFlightWebView,
      android.widget.ImageView internationalTokenErrorBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internationalFlightWebView = internationalFlightWebView;
    this.internationalTokenErrorBackBtn = internationalTokenErrorBackBtn;
  }

  /**
   * The subclass stores the value, flags it as changed and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, null unless one was set on DataBindingUtil.
   */
  @NonNull
  public static FragmentFlightInternationalWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the root unattached.
   */
  @NonNull
  public static FragmentFlightInternationalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate calls end here or in the next method. inflateInternal inflates
   * R.layout.fragment_flight_international_web_view and returns its binding. The view goes into
   * root only if attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightInternationalWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightInternationalWebViewBinding>inflateInternal(inflater, R.layout.fragment_flight_international_web_view, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentFlightInternationalWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightInternationalWebViewBinding>inflateInternal(inflater, R.layout.fragment_flight_international_web_view, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout.
   */
  public static FragmentFlightInternationalWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binder which binding to construct, and the result is cast to this
   * type.
   */
  @Deprecated
  public static FragmentFlightInternationalWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightInternationalWebViewBinding)bind(component, view, R.layout.fragment_flight_international_web_view);
  }
}
