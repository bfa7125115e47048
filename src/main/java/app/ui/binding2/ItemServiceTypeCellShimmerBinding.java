/*
 * Wraps a shimmer placeholder layout whose root is a ShimmerFrameLayout, giving typed access to
 * five holder views inside it and to the root itself. Callers go through inflate, which inflates
 * the layout resource and hands the result to bind. bind looks up each holder by id in a fixed
 * order and builds the binding with the constructor, or throws naming the first id it could not
 * find. All fields are final and set once, so a binding always refers to the views under a single
 * root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

public final class ItemServiceTypeCellShimmerBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the root in bind; getRoot returns it.
   */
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

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child, so
   * both fields refer to one view.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  public ItemServiceTypeCellShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cabServiceTypeViewDescriptionTextHolder,
      @NonNull View cabServiceTypeViewIconHolder, @NonNull View cabServiceTypeViewPointsTextHolder,
      @NonNull View cabServiceTypeViewPriceTextHolder,
      @NonNull View cabServiceTypeViewTitleTextHolder, @NonNull ShimmerFrameLayout loadingShimmer) {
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
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeCellShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false because attaching is done separately below, while a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(LayoutRes.item_service_type_cell_shimmer, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeCellShimmerBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named below.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed;
    // reaching the return means all five holders were found.
    missingId: {
      id = ViewIds.cab_service_type_view_description_text_holder;
      View cabServiceTypeViewDescriptionTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (cabServiceTypeViewDescriptionTextHolder == null) {
        break missingId;
      }

      id = ViewIds.cab_service_type_view_icon_holder;
      View cabServiceTypeViewIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (cabServiceTypeViewIconHolder == null) {
        break missingId;
      }

      id = ViewIds.cab_service_type_view_points_text_holder;
      View cabServiceTypeViewPointsTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (cabServiceTypeViewPointsTextHolder == null) {
        break missingId;
      }

      id = ViewIds.cab_service_type_view_price_text_holder;
      View cabServiceTypeViewPriceTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (cabServiceTypeViewPriceTextHolder == null) {
        break missingId;
      }

      id = ViewIds.cab_service_type_view_title_text_holder;
      View cabServiceTypeViewTitleTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (cabServiceTypeViewTitleTextHolder == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the shimmer is the layout's top view; a root of
      // another type fails here with ClassCastException.
      ShimmerFrameLayout loadingShimmer = (ShimmerFrameLayout) rootView;

      return new ItemServiceTypeCellShimmerBinding((ShimmerFrameLayout) rootView,
          cabServiceTypeViewDescriptionTextHolder, cabServiceTypeViewIconHolder,
          cabServiceTypeViewPointsTextHolder, cabServiceTypeViewPriceTextHolder,
          cabServiceTypeViewTitleTextHolder, loadingShimmer);
    }
    // Only reached after a break, where the numeric id is turned into its resource name; for
    // example, a missing icon holder yields a message ending in cab_service_type_view_icon_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
