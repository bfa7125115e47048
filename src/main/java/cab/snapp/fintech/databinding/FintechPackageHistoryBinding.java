/*
 * Binds the package-history layout to a typed wrapper around its PackageHistoryView root. The
 * three-argument inflate creates the tree detached, adds it to the parent only on request, and
 * passes it to bind, which performs the null check and the cast.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_history.PackageHistoryView;

public final class FintechPackageHistoryBinding implements ViewBinding {
  @NonNull
  public final PackageHistoryView rootView;

  public FintechPackageHistoryBinding(@NonNull PackageHistoryView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PackageHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is the view bind
    // expects to cast.
    View root = inflater.inflate(R.layout.fintech_package_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechPackageHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a PackageHistoryView.
    return new FintechPackageHistoryBinding((PackageHistoryView) rootView);
  }
}
