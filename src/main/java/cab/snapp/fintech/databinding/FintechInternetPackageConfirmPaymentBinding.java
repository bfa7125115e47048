/*
 * Gives typed access to the root of the confirm-payment layout, which must be an
 * InternetPackageConfirmPaymentView. An instance comes either from one of the two inflate
 * overloads or from calling bind on a view the caller already holds. Every path funnels into bind,
 * where the only cast happens.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_confirm_payment.InternetPackageConfirmPaymentView;

public final class FintechInternetPackageConfirmPaymentBinding implements ViewBinding {
  @NonNull
  public final InternetPackageConfirmPaymentView rootView;

  public FintechInternetPackageConfirmPaymentBinding(
      @NonNull InternetPackageConfirmPaymentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InternetPackageConfirmPaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechInternetPackageConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechInternetPackageConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_internet_package_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechInternetPackageConfirmPaymentBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FintechInternetPackageConfirmPaymentBinding((InternetPackageConfirmPaymentView) rootView);
  }
}
