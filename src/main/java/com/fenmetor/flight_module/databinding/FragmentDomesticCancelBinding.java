/*
 * Gives typed access to the fragment_domestic_cancel layout: a back ImageView, a support Button
 * and a FrameLayout placeholder as fields, plus a DomesticCancelViewModel variable declared for
 * the layout. Every inflate and bind overload ends in a ViewDataBinding call with this layout's
 * id, and that call produces the concrete subclass. The subclass assigns the three view fields in
 * its constructor and implements setViewModel, while getViewModel returns the last model stored
 * there, or null before any set.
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
 * Binding of fragment_domestic_cancel: its views by id, and the variables its layout reads.
 */
public abstract class FragmentDomesticCancelBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are assigned once in the constructor from the mapped tree.
   */
  @NonNull
  public final android.widget.ImageView fragmentCancelBackBtn;

  @NonNull
  public final android.widget.Button fragmentCancelSupportBtn;

  /**
   * Non-null only if the layout has a view with this id, because the array slot would otherwise be
   * null.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentPlaceHolder;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelViewModel mViewModel;

  /**
   * Argument order follows the subclass's slot numbers: back button 1, support button 2,
   * placeholder 3.
   */
  protected FragmentDomesticCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView fragmentCancelBackBtn,
      android.widget.Button fragmentCancelSupportBtn,
      android.widget.FrameLayout fragmentPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCancelBackBtn = fragmentCancelBackBtn;
    this.fragmentCancelSupportBtn = fragmentCancelSupportBtn;
    this.fragmentPlaceHolder = fragmentPlaceHolder;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies BR.viewModel listeners and
   * requests a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDomesticCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, and false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomesticCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lives here and in the next overload, which together cover every inflate path.
    return ViewDataBinding.<FragmentDomesticCancelBinding>inflateInternal(inflater, R.layout.fragment_domestic_cancel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDomesticCancelBinding>inflateInternal(inflater, R.layout.fragment_domestic_cancel, null, false, component);
  }

  /**
   * The view must be the root of a fragment_domestic_cancel layout, or the cast below fails.
   */
  public static FragmentDomesticCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomesticCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast from ViewDataBinding to this type.
    return (FragmentDomesticCancelBinding)bind(component, view, R.layout.fragment_domestic_cancel);
  }
}
