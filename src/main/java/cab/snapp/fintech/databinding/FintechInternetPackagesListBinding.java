/*
 * Connects the packages-list layout to a typed binding that stores its InternetPackagesListView
 * root. All three creation routes end in bind, which rejects a null view and casts it to the
 * expected root type. The class keeps no other state.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.internet_package.packages_list.InternetPackagesListView;

public final class FintechInternetPackagesListBinding implements ViewBinding {
  @NonNull
  public final InternetPackagesListView rootView;

  public FintechInternetPackagesListBinding(@NonNull InternetPackagesListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InternetPackagesListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechInternetPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechInternetPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_internet_packages_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechInternetPackagesListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is another type.
    return new FintechInternetPackagesListBinding((InternetPackagesListView) rootView);
  }
}
