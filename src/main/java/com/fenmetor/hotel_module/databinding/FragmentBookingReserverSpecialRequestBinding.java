/*
 * Holds the special-request layout's three views as public final fields and gives three ways to
 * get a binding: inflate with a parent, inflate without one, or bind an already inflated root.
 * Each way uses the default binding component and casts the result to this type, whose protected
 * constructor receives the views already found in the tree.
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
 * Base binding for fragment_booking_reserver_special_request: the views that FragmentBookingReserverSpecialRequestBindingImpl binds.
 */
public abstract class FragmentBookingReserverSpecialRequestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView specialRequestBackImage;

  @NonNull
  public final android.widget.EditText specialRequestEt;

  @NonNull
  public final android.widget.Button specialRequestConfirmBtn;

  /**
   * The views arrive already looked up. _localFieldCount is the number of observed fields the
   * subclass tracks, and that is zero for this layout.
   */
  protected FragmentBookingReserverSpecialRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView specialRequestBackImage,
      android.widget.EditText specialRequestEt,
      android.widget.Button specialRequestConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialRequestBackImage = specialRequestBackImage;
    this.specialRequestEt = specialRequestEt;
    this.specialRequestConfirmBtn = specialRequestConfirmBtn;
  }

  @NonNull
  public static FragmentBookingReserverSpecialRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends its layout parameters and the view is not
    // added to it. A fragment's onCreateView needs exactly that.
    return ViewDataBinding.<FragmentBookingReserverSpecialRequestBinding>inflateInternal(inflater, R.layout.fragment_booking_reserver_special_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingReserverSpecialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentBookingReserverSpecialRequestBinding>inflateInternal(inflater, R.layout.fragment_booking_reserver_special_request, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookingReserverSpecialRequestBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_booking_reserver_special_request. The result
    // is cast to this type.
    return (FragmentBookingReserverSpecialRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_booking_reserver_special_request);
  }
}
