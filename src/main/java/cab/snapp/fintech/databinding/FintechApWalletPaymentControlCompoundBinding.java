/*
 * View binding for the wallet payment control layout. It inflates the layout's content directly
 * into a given parent and then uses that parent as the binding root, so getRoot returns the
 * caller's container rather than a new view.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;

public final class FintechApWalletPaymentControlCompoundBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public FintechApWalletPaymentControlCompoundBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechApWalletPaymentControlCompoundBinding bind(@NonNull View rootView) {
    // No type check is made, so any non-null view can serve as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FintechApWalletPaymentControlCompoundBinding(rootView);
  }

  @NonNull
  public static FintechApWalletPaymentControlCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate always attaches the content to it; the
    // returned binding wraps the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.fintech_ap_wallet_payment_control_compound, parent);
    return FintechApWalletPaymentControlCompoundBinding.bind(parent);
  }
}
