/*
 * Wraps the floating bottom bar shimmer layout, whose root is a CardConstraintLayout holding four
 * service-item views. inflate builds the tree and passes it to bind, which finds each of the four
 * item views by id and wraps it in its own SuperAppServiceShimmerBinding, so callers reach the
 * inner views through nested bindings. An item view that cannot be found stops the lookups and
 * throws an exception naming its id.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;
import cab.tallano.superapp.R;
import cab.tallano.superapp.databinding.SuperAppServiceShimmerBinding;

public final class SuperAppFloatingBottomBarShimmerBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final CardConstraintLayout floatingBottomBarShimmer;

  @NonNull
  public final SuperAppServiceShimmerBinding serviceItemFourShimmer;

  @NonNull
  public final SuperAppServiceShimmerBinding serviceItemOneShimmer;

  @NonNull
  public final SuperAppServiceShimmerBinding serviceItemThreeShimmer;

  @NonNull
  public final SuperAppServiceShimmerBinding serviceItemTwoShimmer;

  public SuperAppFloatingBottomBarShimmerBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout floatingBottomBarShimmer,
      @NonNull SuperAppServiceShimmerBinding serviceItemFourShimmer,
      @NonNull SuperAppServiceShimmerBinding serviceItemOneShimmer,
      @NonNull SuperAppServiceShimmerBinding serviceItemThreeShimmer,
      @NonNull SuperAppServiceShimmerBinding serviceItemTwoShimmer) {
    this.rootView = rootView;
    this.floatingBottomBarShimmer = floatingBottomBarShimmer;
    this.serviceItemFourShimmer = serviceItemFourShimmer;
    this.serviceItemOneShimmer = serviceItemOneShimmer;
    this.serviceItemThreeShimmer = serviceItemThreeShimmer;
    this.serviceItemTwoShimmer = serviceItemTwoShimmer;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppFloatingBottomBarShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, leaving the inflated root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppFloatingBottomBarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the view is added below by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_floating_bottom_bar_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppFloatingBottomBarShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as floatingBottomBarShimmer, so a root that is not a CardConstraintLayout
      // fails with ClassCastException before any lookup.
      CardConstraintLayout floatingBottomBarShimmer = (CardConstraintLayout) rootView;

      // Items are looked up in the order four, one, three, two, and the first one not found is the
      // id reported.
      id = R.id.service_item_four_shimmer;
      View serviceItemFourShimmer = rootView.findViewById(id);
      if (serviceItemFourShimmer == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before the next id is checked,
      // so the nested bind runs on that item first.
      SuperAppServiceShimmerBinding binding_serviceItemFourShimmer = SuperAppServiceShimmerBinding.bind(serviceItemFourShimmer);

      id = R.id.service_item_one_shimmer;
      View serviceItemOneShimmer = rootView.findViewById(id);
      if (serviceItemOneShimmer == null) {
        break missingId;
      }
      SuperAppServiceShimmerBinding binding_serviceItemOneShimmer = SuperAppServiceShimmerBinding.bind(serviceItemOneShimmer);

      id = R.id.service_item_three_shimmer;
      View serviceItemThreeShimmer = rootView.findViewById(id);
      if (serviceItemThreeShimmer == null) {
        break missingId;
      }
      SuperAppServiceShimmerBinding binding_serviceItemThreeShimmer = SuperAppServiceShimmerBinding.bind(serviceItemThreeShimmer);

      id = R.id.service_item_two_shimmer;
      View serviceItemTwoShimmer = rootView.findViewById(id);
      if (serviceItemTwoShimmer == null) {
        break missingId;
      }
      SuperAppServiceShimmerBinding binding_serviceItemTwoShimmer = SuperAppServiceShimmerBinding.bind(serviceItemTwoShimmer);

      return new SuperAppFloatingBottomBarShimmerBinding((CardConstraintLayout) rootView,
          floatingBottomBarShimmer, binding_serviceItemFourShimmer, binding_serviceItemOneShimmer,
          binding_serviceItemThreeShimmer, binding_serviceItemTwoShimmer);
    }
    // Reached only through a break; id still holds the lookup that failed, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
