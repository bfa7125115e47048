/*
 * Gives typed access to four views of the layout_flight_ticket_cancellation layout, and builds
 * that binding either over an existing view tree or by inflating the layout. Every bind overload
 * ends in ViewDataBinding.bind and every inflate overload ends in inflateInternal, both with the
 * same layout id. The one-argument forms fill in DataBindingUtil's default component. The view
 * fields are set once in the constructor and never change afterwards.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;

public abstract class LayoutFlightTicketCancellationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout domesticTicketCancellationConstraint;

  @NonNull
  public final ImageView flightCancellationStateBack;

  @NonNull
  public final ImageView flightCancellationStateRefresh;

  @NonNull
  public final TextView flightCancellationStateTv;

  /**
   * Subclasses pass in views already found in the inflated tree; _localFieldCount tells the
   * superclass how many observable slots to reserve.
   */
  public LayoutFlightTicketCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout domesticTicketCancellationConstraint,
      ImageView flightCancellationStateBack, ImageView flightCancellationStateRefresh,
      TextView flightCancellationStateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domesticTicketCancellationConstraint = domesticTicketCancellationConstraint;
    this.flightCancellationStateBack = flightCancellationStateBack;
    this.flightCancellationStateRefresh = flightCancellationStateRefresh;
    this.flightCancellationStateTv = flightCancellationStateTv;
  }

  public static LayoutFlightTicketCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlightTicketCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast back to this type.
    return (LayoutFlightTicketCancellationBinding)bind(component, view, R.layout.layout_flight_ticket_cancellation);
  }

  @NonNull
  public static LayoutFlightTicketCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlightTicketCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlightTicketCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, and no parent
    // supplies its layout params.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFlightTicketCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed in one place; root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<LayoutFlightTicketCancellationBinding>inflateInternal(inflater, R.layout.layout_flight_ticket_cancellation, root, attachToRoot, component);
  }
}
