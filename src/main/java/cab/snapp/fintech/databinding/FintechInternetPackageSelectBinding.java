/*
 * Supplies a typed binding for the package-select layout, keeping a reference to its
 * InternetPackageView root. Construction goes inflate, then an optional addView, then bind, which
 * null-checks and casts the inflated root.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.internet_package.select.InternetPackageView;

public final class FintechInternetPackageSelectBinding implements ViewBinding {
  @NonNull
  public final InternetPackageView rootView;

  public FintechInternetPackageSelectBinding(@NonNull InternetPackageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InternetPackageView getRoot() {
    // Returns the stored final field, so repeated calls yield the same view instance.
    return rootView;
  }

  @NonNull
  public static FintechInternetPackageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechInternetPackageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. With true, inflate would return
    // the parent instead, and the cast in bind would no longer see the layout root.
    View root = inflater.inflate(R.layout.fintech_internet_package_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechInternetPackageSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FintechInternetPackageSelectBinding((InternetPackageView) rootView);
  }
}
