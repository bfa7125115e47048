/*
 * Holds typed references to the views of the item_flight_payment_type layout and the
 * GatewaySelectionModel they show. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones, which inflate the binding or look it up with
 * R.layout.item_flight_payment_type. setSelection is abstract, while the getter only returns
 * mSelection.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.payment.items.GatewaySelectionModel;

public abstract class ItemFlightPaymentTypeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView itemPaymentLogo;

  @NonNull
  public final AppCompatTextView itemPaymentSubtitle;

  @NonNull
  public final AppCompatTextView itemPaymentTitle;

  @NonNull
  public final AppCompatCheckBox itemPaymentTypeCheck;

  @NonNull
  public final ConstraintLayout paymentConstraint;

  @Bindable
  public GatewaySelectionModel mSelection;

  /**
   * Stores the views located by the caller in this parameter order; _localFieldCount is the number
   * of observable slots the base class reserves.
   */
  public ItemFlightPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemPaymentLogo, AppCompatTextView itemPaymentSubtitle,
      AppCompatTextView itemPaymentTitle, AppCompatCheckBox itemPaymentTypeCheck,
      ConstraintLayout paymentConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPaymentLogo = itemPaymentLogo;
    this.itemPaymentSubtitle = itemPaymentSubtitle;
    this.itemPaymentTitle = itemPaymentTitle;
    this.itemPaymentTypeCheck = itemPaymentTypeCheck;
    this.paymentConstraint = paymentConstraint;
  }

  /**
   * Accepts null to clear the model.
   */
  public abstract void setSelection(@Nullable GatewaySelectionModel selection);

  @Nullable
  public GatewaySelectionModel getSelection() {
    return mSelection;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the row is not added to it,
   * which is what a list adapter needs.
   */
  @NonNull
  public static ItemFlightPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the row gets no parent layout parameters here.
   */
  @NonNull
  public static ItemFlightPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only works on a view inflated from item_flight_payment_type, because the lookup is keyed to
   * that layout.
   */
  public static ItemFlightPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightPaymentTypeBinding>inflateInternal(inflater, R.layout.item_flight_payment_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlightPaymentTypeBinding>inflateInternal(inflater, R.layout.item_flight_payment_type, null, false, component);
  }

  /**
   * The cast relies on the lookup being keyed to this layout id.
   */
  @Deprecated
  public static ItemFlightPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlightPaymentTypeBinding)bind(component, view, R.layout.item_flight_payment_type);
  }
}
