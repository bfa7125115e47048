/*
 * Wraps the item layout, whose root is itself an IconCell, so the binding holds only that root and
 * bind has no child ids to look up or report missing. inflate loads
 * R.layout.payment_in_ride_payment_item and passes the result to bind.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.tallano.snappuikit.cell.IconCell;

import java.util.Objects;

/**
 * A view binding class for the layout file at res/layout/payment_in_ride_payment_item.xml.
 */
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

  @NonNull
  public static PaymentCydeNixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_in_ride_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCydeNixItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A non-null root of
    // another class passes this check and then fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new PaymentCydeNixItemBinding((IconCell) rootView);
  }
}
