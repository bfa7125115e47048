/*
 * Binds one arrear row: inflate creates R.layout.item_total_debt, and bind finds the row's single
 * TextCell under a FrameLayout root, throwing a NullPointerException with the id's resource name
 * if the cell is missing.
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
 * Binding for one row of the total debts sheet's list of arrears (res/layout/item_total_debt.xml).
 */
public final class ArrearItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextCell debt;

  public ArrearItemBinding(@NonNull FrameLayout rootView, @NonNull TextCell debt) {
    this.rootView = rootView;
    this.debt = debt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated against parent but not attached by the inflater, so the returned view is
    // the row's root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_total_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrearItemBinding bind(@NonNull View rootView) {
    int id = R.id.debt;
    // findChildViewById searches below rootView, not rootView itself, so the cell must be a
    // descendant of the FrameLayout.
    TextCell debt = ViewBindings.findChildViewById(rootView, id);
    if (debt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ArrearItemBinding((FrameLayout) rootView, debt);
  }
}
