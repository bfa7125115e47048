/*
 * View binding for the bill barcode scanner layout, whose root is a BillBarcodeScannerView. It
 * holds only that root and returns it from getRoot. Callers either inflate the layout through an
 * inflate overload or wrap an already inflated view with bind.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.bill_payment.bill_barcode_scanner.BillBarcodeScannerView;

public final class FintechBillBarcodeScannerBinding implements ViewBinding {
  @NonNull
  public final BillBarcodeScannerView rootView;

  public FintechBillBarcodeScannerBinding(@NonNull BillBarcodeScannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BillBarcodeScannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechBillBarcodeScannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any view that is not a BillBarcodeScannerView, so
    // bind only fits this layout's root.
    return new FintechBillBarcodeScannerBinding((BillBarcodeScannerView) rootView);
  }

  @NonNull
  public static FintechBillBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechBillBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; the view is added
    // afterwards only when requested. The one-argument overload passes no parent and no
    // attachment.
    View root = inflater.inflate(R.layout.fintech_bill_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
