/*
 * Wraps one package card of the carousel, whose layout root is itself a MultiPackageCardComponent,
 * so root and packageView are the same object. inflate creates the card, optionally attaches it,
 * and passes the new root to bind, which only casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.superapp.pro.impl.common.presentation.component.MultiPackageCardComponent;

/** The views of layout tallano_pro_multi_package_item, one card of the pro page's package carousel: a package card component. */
public final class CardPackageBinding implements ViewBinding {
  @NonNull
  private final MultiPackageCardComponent rootView;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final MultiPackageCardComponent packageView;

  private CardPackageBinding(@NonNull MultiPackageCardComponent rootView, @NonNull MultiPackageCardComponent packageView) {
    this.rootView = rootView;
    this.packageView = packageView;
  }

  @Override
  @NonNull
  public MultiPackageCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the card rather than parent; addView attaches it
    // afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tallano_pro_multi_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPackageBinding bind(@NonNull View rootView) {
    // Both arguments are the one root; a root of another type throws ClassCastException.
    return new CardPackageBinding((MultiPackageCardComponent) rootView, (MultiPackageCardComponent) rootView);
  }
}
