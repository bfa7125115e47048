/*
 * Gives typed access to the four id-bearing views of the international purchases screen: a code
 * EditText, search and PDF Buttons, and a result TextView. The constructor stores them in final
 * fields. The inflate overloads build the tree from
 * R.layout.fragment_international_flight_purchases through inflateInternal, and the bind overloads
 * wrap an existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The class declares no bindable variables.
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
 * Binding of fragment_international_flight_purchases: its views by id, and the variables its layout reads.
 */
public abstract class FragmentInternationalFlightPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText internationalPurchaseCodeEt;

  @NonNull
  public final android.widget.Button internationalPurchasePdfBtn;

  @NonNull
  public final android.widget.TextView internationalPurchaseResultTv;

  @NonNull
  public final android.widget.Button internationalPurchaseSearchBtn;

  /**
   * The view arguments arrive in id order and are kept for the lifetime of the binding.
   */
  protected FragmentInternationalFlightPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText internationalPurchaseCodeEt,
      android.widget.Button internationalPurchasePdfBtn,
      android.widget.TextView internationalPurchaseResultTv,
      android.widget.Button internationalPurchaseSearchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internationalPurchaseCodeEt = internationalPurchaseCodeEt;
    this.internationalPurchasePdfBtn = internationalPurchasePdfBtn;
    this.internationalPurchaseResultTv = internationalPurchaseResultTv;
    this.internationalPurchaseSearchBtn = internationalPurchaseSearchBtn;
  }

  @NonNull
  public static FragmentInternationalFlightPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInternationalFlightPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternationalFlightPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params and
    // the view is not added to it.
    return ViewDataBinding.<FragmentInternationalFlightPurchasesBinding>inflateInternal(inflater, R.layout.fragment_international_flight_purchases, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInternationalFlightPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternationalFlightPurchasesBinding>inflateInternal(inflater, R.layout.fragment_international_flight_purchases, null, false, component);
  }

  public static FragmentInternationalFlightPurchasesBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternationalFlightPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this binding type.
    return (FragmentInternationalFlightPurchasesBinding)bind(component, view, R.layout.fragment_international_flight_purchases);
  }
}
