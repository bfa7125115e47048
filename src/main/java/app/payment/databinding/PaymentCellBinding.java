/*
 * Holds the two views of the item_tallano_pro_payment_type layout: its FrameLayout root and the
 * IconCell with id paymentCell. inflate builds the view tree and hands its root to bind. bind
 * looks the cell up and passes both views to the constructor, so a binding never exists without
 * its cell.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/**
 * Binding for one wallet row of the pro payment's list (res/layout/item_tallano_pro_payment_type.xml).
 */
public final class PaymentCellBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IconCell paymentCell;

  public PaymentCellBinding(@NonNull FrameLayout rootView, @NonNull IconCell paymentCell) {
    this.rootView = rootView;
    this.paymentCell = paymentCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false and added to the parent afterwards, so the
    // parent only supplies layout params and inflate still returns the layout's own root. Because
    // of this, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tallano_pro_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCellBinding bind(@NonNull View rootView) {
    int id = R.id.paymentCell;
    IconCell paymentCell = ViewBindings.findChildViewById(rootView, id);
    if (paymentCell == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PaymentCellBinding((FrameLayout) rootView, paymentCell);
  }
}
