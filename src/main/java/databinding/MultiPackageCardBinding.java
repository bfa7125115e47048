/*
 * Binds views that the layout merges into a caller's parent: inflate adds the layout's children to
 * that parent and binds the parent itself as root. bind looks up title, benefit container and
 * price container in that order inside a labelled block, and any miss jumps to one shared throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_multi_package_component, merged into the pro package card: its title, benefit rows and price. */
public final class MultiPackageCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat benefitContainer;

  @NonNull
  public final FrameLayout priceContainer;

  private MultiPackageCardBinding(@NonNull View rootView, @NonNull AppCompatTextView title, @NonNull LinearLayoutCompat benefitContainer, @NonNull FrameLayout priceContainer) {
    this.rootView = rootView;
    this.title = title;
    this.benefitContainer = benefitContainer;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPackageCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails with the message parent before the inflater runs, since the merged views
    // need a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // kept; bind then searches below parent.
    inflater.inflate(R.layout.tallano_pro_multi_package_component, parent);
    return bind(parent);
  }

  @NonNull
  public static MultiPackageCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so a break leaves the missing one behind; with title
    // found but benefit_container absent, the throw below names benefit_container.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.benefit_container;
      LinearLayoutCompat benefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitContainer == null) {
        break missingId;
      }
      id = R.id.price_container;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      return new MultiPackageCardBinding((View) rootView, title, benefitContainer, priceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
