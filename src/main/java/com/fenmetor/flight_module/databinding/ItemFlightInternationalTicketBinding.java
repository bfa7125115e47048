/*
 * Wraps an inflated item_flight_international_ticket layout. The layout exposes no views by id and
 * declares no variables, so the binding carries only its root. inflate and bind are the only ways
 * shown to obtain one, and all of them pass the same layout id to the library. The forms without a
 * component use the default DataBindingComponent, and the library picks the concrete class from
 * the layout id.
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
 * Binding of item_flight_international_ticket: its views by id, and the variables its layout reads.
 */
public abstract class ItemFlightInternationalTicketBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so only the component, root and local field count reach the
   * parent.
   */
  protected ItemFlightInternationalTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFlightInternationalTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default component; when attachToRoot is true, the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightInternationalTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightInternationalTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library constructs.
    return ViewDataBinding.<ItemFlightInternationalTicketBinding>inflateInternal(inflater, R.layout.item_flight_international_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightInternationalTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightInternationalTicketBinding>inflateInternal(inflater, R.layout.item_flight_international_ticket, null, false, component);
  }

  public static ItemFlightInternationalTicketBinding bind(@NonNull View view) {
    // This is the same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightInternationalTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_flight_international_ticket for the cast to hold.
    return (ItemFlightInternationalTicketBinding)bind(component, view, R.layout.item_flight_international_ticket);
  }
}
