/*
 * Binds the loading placeholder for a service-type cell: a ShimmerFrameLayout root holding five
 * plain View holders for description, icon, points, price and title. The inflate overloads feed
 * their inflated root into bind, which finds all five holders by id before creating the binding.
 * The root is stored twice, as rootView and as loadingShimmer, so both fields reach the same
 * shimmer layout.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemServiceTypeCellShimmerBinding implements ViewBinding {

  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View cabServiceTypeViewDescriptionTextHolder;

  @NonNull
  public final View cabServiceTypeViewIconHolder;

  @NonNull
  public final View cabServiceTypeViewPointsTextHolder;

  @NonNull
  public final View cabServiceTypeViewPriceTextHolder;

  @NonNull
  public final View cabServiceTypeViewTitleTextHolder;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  public ItemServiceTypeCellShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cabServiceTypeViewDescriptionTextHolder,
      @NonNull View cabServiceTypeViewIconHolder,
      @NonNull View cabServiceTypeViewPointsTextHolder,
      @NonNull View cabServiceTypeViewPriceTextHolder,
      @NonNull View cabServiceTypeViewTitleTextHolder,
      @NonNull ShimmerFrameLayout loadingShimmer) {
    this.rootView = rootView;
    this.cabServiceTypeViewDescriptionTextHolder = cabServiceTypeViewDescriptionTextHolder;
    this.cabServiceTypeViewIconHolder = cabServiceTypeViewIconHolder;
    this.cabServiceTypeViewPointsTextHolder = cabServiceTypeViewPointsTextHolder;
    this.cabServiceTypeViewPriceTextHolder = cabServiceTypeViewPriceTextHolder;
    this.cabServiceTypeViewTitleTextHolder = cabServiceTypeViewTitleTextHolder;
    this.loadingShimmer = loadingShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeCellShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeCellShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the shimmer root rather than parent. parent is only
    // touched afterwards, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_type_cell_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeCellShimmerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The holders are searched in a fixed order: description, icon, points, price, title. If the
    // points holder is absent, id still holds its id at the break, and the price and title lookups
    // never run.
    missingId: {
      id = R.id.cab_service_type_view_description_text_holder;
      View cabServiceTypeViewDescriptionTextHolder = rootView.findViewById(id);
      if (cabServiceTypeViewDescriptionTextHolder == null) {
        break missingId;
      }

      id = R.id.cab_service_type_view_icon_holder;
      View cabServiceTypeViewIconHolder = rootView.findViewById(id);
      if (cabServiceTypeViewIconHolder == null) {
        break missingId;
      }

      id = R.id.cab_service_type_view_points_text_holder;
      View cabServiceTypeViewPointsTextHolder = rootView.findViewById(id);
      if (cabServiceTypeViewPointsTextHolder == null) {
        break missingId;
      }

      id = R.id.cab_service_type_view_price_text_holder;
      View cabServiceTypeViewPriceTextHolder = rootView.findViewById(id);
      if (cabServiceTypeViewPriceTextHolder == null) {
        break missingId;
      }

      id = R.id.cab_service_type_view_title_text_holder;
      View cabServiceTypeViewTitleTextHolder = rootView.findViewById(id);
      if (cabServiceTypeViewTitleTextHolder == null) {
        break missingId;
      }

      // The root itself is the shimmer, so no lookup is made for it. This cast and the one below
      // run only after all five holders are found, so a missing holder is reported as a
      // NullPointerException before a wrong root type can throw ClassCastException.
      ShimmerFrameLayout loadingShimmer = (ShimmerFrameLayout) rootView;

      return new ItemServiceTypeCellShimmerBinding((ShimmerFrameLayout) rootView,
          cabServiceTypeViewDescriptionTextHolder, cabServiceTypeViewIconHolder,
          cabServiceTypeViewPointsTextHolder, cabServiceTypeViewPriceTextHolder,
          cabServiceTypeViewTitleTextHolder, loadingShimmer);
    }
    // Only reachable by a break; the message names the holder whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
