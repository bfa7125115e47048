/*
 * Inflates the tallano_pro_flat_package_item layout, whose top view is a FlatPackageComponent, and
 * wraps it without any id lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.superapp.pro.impl.common.presentation.component.FlatPackageComponent;

/** The views of layout tallano_pro_flat_package_item, the pro page's single package row: a flat package component. */
public final class FlatPackageBinding implements ViewBinding {
  @NonNull
  private final FlatPackageComponent rootView;

  /**
   * Holds the same object as rootView, because bind passes the one root view for both; packageView
   * and getRoot() are interchangeable.
   */
  @NonNull
  public final FlatPackageComponent packageView;

  private FlatPackageBinding(@NonNull FlatPackageComponent rootView, @NonNull FlatPackageComponent packageView) {
    this.rootView = rootView;
    this.packageView = packageView;
  }

  @Override
  @NonNull
  public FlatPackageComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the FlatPackageComponent rather than parent; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.tallano_pro_flat_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatPackageBinding bind(@NonNull View rootView) {
    // Both casts act on the same view; if it is not a FlatPackageComponent, the first one throws
    // ClassCastException.
    return new FlatPackageBinding((FlatPackageComponent) rootView, (FlatPackageComponent) rootView);
  }
}
