/*
 * Ties the purchase-history layout to a typed binding whose single field is its
 * InternetPackagePurchaseHistoryView root. The one-argument inflate delegates to the
 * three-argument one, which inflates detached, optionally adds the view to the parent, then calls
 * bind. bind can also be called on its own for a view inflated elsewhere.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.internet_package.purchase_history.InternetPackagePurchaseHistoryView;

public final class FintechInternetPackagePurchaseHistoryBinding implements ViewBinding {
  @NonNull
  public final InternetPackagePurchaseHistoryView rootView;

  public FintechInternetPackagePurchaseHistoryBinding(
      @NonNull InternetPackagePurchaseHistoryView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InternetPackagePurchaseHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechInternetPackagePurchaseHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechInternetPackagePurchaseHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_internet_package_purchase_history, parent, false);
    if (attachToParent) {
      // Attaching only after inflation means bind receives the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechInternetPackagePurchaseHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FintechInternetPackagePurchaseHistoryBinding((InternetPackagePurchaseHistoryView) rootView);
  }
}
