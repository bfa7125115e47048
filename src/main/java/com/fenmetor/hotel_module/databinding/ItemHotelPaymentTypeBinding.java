/*
 * Gives typed access to the selection RadioButton and the title TextView of
 * item_hotel_payment_type, along with static factories that build or look up the binding for that
 * layout using the default component.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Base binding for item_hotel_payment_type: the views that ItemHotelPaymentTypeBindingImpl binds, and its variables.
 */
public abstract class ItemHotelPaymentTypeBinding extends ViewDataBinding {
  /**
   * Holds the radio button from mapped slot 1; its checked state must be set directly on the view,
   * because setVariable accepts no variable that could drive it.
   */
  @NonNull
  public final android.widget.RadioButton itemPaymentSelectedRb;

  @NonNull
  public final android.widget.TextView itemPaymentTitleTv;

  /**
   * Parameters arrive in the order the concrete binding reads its mapped array: the button first,
   * then the title.
   */
  protected ItemHotelPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton itemPaymentSelectedRb,
      android.widget.TextView itemPaymentTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPaymentSelectedRb = itemPaymentSelectedRb;
    this.itemPaymentTitleTv = itemPaymentTitleTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; the binding is returned either way.
   */
  @NonNull
  public static ItemHotelPaymentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelPaymentTypeBinding>inflateInternal(inflater, R.layout.item_hotel_payment_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelPaymentTypeBinding>inflateInternal(inflater, R.layout.item_hotel_payment_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelPaymentTypeBinding bind(@NonNull View view) {
    return (ItemHotelPaymentTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_payment_type);
  }
}
