/*
 * Binds one payment detail row. inflate creates R.layout.item_debt_payment_info and may attach it,
 * and bind pulls out the row's only TextCell and casts the root to FrameLayout; a missing cell
 * ends in a NullPointerException naming its id.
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
import cab.tallano.snappuikit.cell.TextCell;

/**
 * Binding for one row of the debts' payment details (res/layout/item_debt_payment_info.xml).
 */
public final class DebtPaymentInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextCell debtPaymentInfoCell;

  public DebtPaymentInfoBinding(@NonNull FrameLayout rootView, @NonNull TextCell debtPaymentInfoCell) {
    this.rootView = rootView;
    this.debtPaymentInfoCell = debtPaymentInfoCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the row's root, not parent, reaches bind; parent supplies
    // only layout params here and is attached to explicitly below.
    View root = inflater.inflate(R.layout.item_debt_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtPaymentInfoBinding bind(@NonNull View rootView) {
    int id = R.id.debtPaymentInfoCell;
    TextCell debtPaymentInfoCell = ViewBindings.findChildViewById(rootView, id);
    if (debtPaymentInfoCell == null) {
      // Reached only when the cell is missing; the resource name makes the error show which id
      // failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new DebtPaymentInfoBinding((FrameLayout) rootView, debtPaymentInfoCell);
  }
}
