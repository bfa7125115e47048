/*
 * Binds the package-list layout, whose root is an InternetPackageListView, and exposes that root
 * twice, as rootView and as llRoot. bind fills both fields from the single view it receives, so
 * they always refer to one object.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.InternetPackageListView;

public final class FintechInternetPackageListBinding implements ViewBinding {
  @NonNull
  public final InternetPackageListView rootView;

  /**
   * Holds the same instance as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final InternetPackageListView llRoot;

  public FintechInternetPackageListBinding(@NonNull InternetPackageListView rootView,
      @NonNull InternetPackageListView llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public InternetPackageListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechInternetPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechInternetPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_internet_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechInternetPackageListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById call here: the root view is cast and reused. A layout whose root is
    // another type fails here with ClassCastException.
    InternetPackageListView llRoot =  (InternetPackageListView) rootView;

    return new FintechInternetPackageListBinding((InternetPackageListView) rootView, llRoot);
  }
}
