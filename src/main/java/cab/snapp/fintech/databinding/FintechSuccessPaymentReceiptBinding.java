/*
 * Binds a layout that is inflated straight into a caller-given parent, so the binding's root is
 * that parent rather than a view created by the layout. Only the two-argument inflate and bind
 * exist, and the root is kept as a plain View.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;

public final class FintechSuccessPaymentReceiptBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public FintechSuccessPaymentReceiptBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechSuccessPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent makes the inflater attach the layout's contents to it directly.
    inflater.inflate(R.layout.fintech_success_payment_receipt, parent);
    // The parent is bound, not a child, so getRoot returns the container the layout was inflated
    // into.
    return bind(parent);
  }

  @NonNull
  public static FintechSuccessPaymentReceiptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FintechSuccessPaymentReceiptBinding(rootView);
  }
}
