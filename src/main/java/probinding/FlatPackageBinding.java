/*
 * Binds the flat package component's title and the container for its benefit rows. inflate
 * attaches the layout to the given parent and returns a binding rooted at that parent. bind checks
 * an existing root for both views, title first.
 */
package probinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_flat_package_component, merged into the pro flat package component: its title and benefit rows. */
public final class FlatPackageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The binding only finds this container; it adds no benefit rows itself.
   */
  @NonNull
  public final LinearLayoutCompat benefitContainer;

  private FlatPackageBinding(@NonNull View rootView, @NonNull AppCompatTextView title, @NonNull LinearLayoutCompat benefitContainer) {
    this.rootView = rootView;
    this.title = title;
    this.benefitContainer = benefitContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatPackageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws before inflation, as the parent is needed both to attach to and as the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tallano_pro_flat_package_component, parent);
    return bind(parent);
  }

  @NonNull
  public static FlatPackageBinding bind(@NonNull View rootView) {
    int id;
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
      return new FlatPackageBinding((View) rootView, title, benefitContainer);
    }
    // Reached only by a break, when the title or the benefit container is missing; id then holds
    // that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
