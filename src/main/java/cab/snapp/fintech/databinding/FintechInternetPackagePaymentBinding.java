/*
 * Provides a typed binding for the package payment layout, whose root must be an
 * InternetPackagePaymentView. Inflation and binding are split. The inflate overloads only create
 * the view tree and optionally attach it, then delegate to bind, which checks for null and casts.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.internet_package.payment.InternetPackagePaymentView;

public final class FintechInternetPackagePaymentBinding implements ViewBinding {
  @NonNull
  public final InternetPackagePaymentView rootView;

  public FintechInternetPackagePaymentBinding(@NonNull InternetPackagePaymentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InternetPackagePaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechInternetPackagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechInternetPackagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true and a null parent,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fintech_internet_package_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechInternetPackagePaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FintechInternetPackagePaymentBinding((InternetPackagePaymentView) rootView);
  }
}
