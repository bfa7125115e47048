/*
 * Wraps the root of the payment_in_ride_payment_item layout, which is itself an IconCell and has
 * no id'd children, so binding it is only a null check and a cast. inflate builds the view, adds
 * it to a parent if asked, and passes it to bind.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res4.LayoutIds;

import cab.tallano.snappuikit.cell.IconCell;

public final class PaymentCydeNixItemBinding implements ViewBinding {
  @NonNull
  public final IconCell rootView;

  public PaymentCydeNixItemBinding(@NonNull IconCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCydeNixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false still gives the cell layout params from it;
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static PaymentCydeNixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.payment_in_ride_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCydeNixItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null argument into an exception
    // named "rootView" here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an IconCell throws ClassCastException here, since no child lookup happens
    // first.
    return new PaymentCydeNixItemBinding((IconCell) rootView);
  }
}
