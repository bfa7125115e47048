/*
 * View binding for the bill info layout, which exposes just its BillInfoView root through getRoot.
 * An instance comes either from inflating the layout through an inflate overload or from wrapping
 * an existing root with bind.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.bill_payment.bill_info.BillInfoView;

public final class FintechBillInfoBinding implements ViewBinding {
  @NonNull
  public final BillInfoView rootView;

  public FintechBillInfoBinding(@NonNull BillInfoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BillInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechBillInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type makes this cast throw ClassCastException.
    return new FintechBillInfoBinding((BillInfoView) rootView);
  }

  @NonNull
  public static FintechBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using the parent only for layout params, and is added to the
    // parent afterwards only when asked; the one-argument form uses no parent.
    View root = inflater.inflate(R.layout.fintech_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
