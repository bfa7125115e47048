/*
 * Gives typed access to the fragment_domestic_cancellation_webview layout: a WebView exposed as a
 * field, and a DomesticCancellationViewModel variable declared for the layout. Each inflate or
 * bind overload passes this layout's id to ViewDataBinding, and that call returns the concrete
 * subclass, which assigns the WebView in its constructor and implements setViewModel. getViewModel
 * returns the last model set there, or null if none has been set.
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
 * Binding of fragment_domestic_cancellation_webview: its views by id, and the variables its layout reads.
 */
public abstract class FragmentDomesticCancellationWebviewBinding extends ViewDataBinding {
  /**
   * Assigned once from slot 1 of the mapped views, and null only if the layout lacks this id.
   */
  @NonNull
  public final android.webkit.WebView domesticCancellationWebView;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel mViewModel;

  /**
   * The WebView comes from slot 1 of the subclass's bindings array.
   */
  protected FragmentDomesticCancellationWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView domesticCancellationWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domesticCancellationWebView = domesticCancellationWebView;
  }

  /**
   * The subclass stores the model, flags a rebind and notifies BR.viewModel listeners, and null is
   * allowed and clears it.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDomesticCancellationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true makes the new view a child of root, and false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomesticCancellationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticCancellationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id enters the inflate path here and in the overload below.
    return ViewDataBinding.<FragmentDomesticCancellationWebviewBinding>inflateInternal(inflater, R.layout.fragment_domestic_cancellation_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticCancellationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDomesticCancellationWebviewBinding>inflateInternal(inflater, R.layout.fragment_domestic_cancellation_webview, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the next overload to succeed.
   */
  public static FragmentDomesticCancellationWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomesticCancellationWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, which is cast here to this type.
    return (FragmentDomesticCancellationWebviewBinding)bind(component, view, R.layout.fragment_domestic_cancellation_webview);
  }
}
