/*
 * Binds the promotions list layout to typed references: two recycler views, a toolbar, a shimmer
 * layout, three shimmer placeholders and an empty-list view. The placeholders and the empty-list
 * view are held as their own nested bindings, each built from its child view once that view is
 * found. Both inflate overloads route through bind. bind checks eight children in a fixed order
 * and throws, naming the first one missing.
 */
package promotion.binding;

import app.cydanor.DestinationIds;
import app.cydanor.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.retention.cydaNor.impl.units.promotionsList.PromotionsListView;
import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class PromotionsListBinding implements ViewBinding {
  @NonNull
  public final PromotionsListView rootView;

  @NonNull
  public final ViewEmptyListBinding emptyPromotionsListView;

  @NonNull
  public final RecyclerView promotionsCampaignsRecyclerview;

  @NonNull
  public final RecyclerView promotionsCategoryRecyclerview;

  @NonNull
  public final ShimmerBinding shimmer1;

  @NonNull
  public final ShimmerBinding shimmer2;

  @NonNull
  public final ShimmerBinding shimmer3;

  @NonNull
  public final ShimmerConstraintLayout shimmerPromotions;

  @NonNull
  public final TallanoToolbar toolbar;

  public PromotionsListBinding(@NonNull PromotionsListView rootView,
      @NonNull ViewEmptyListBinding emptyPromotionsListView,
      @NonNull RecyclerView promotionsCampaignsRecyclerview,
      @NonNull RecyclerView promotionsCategoryRecyclerview, @NonNull ShimmerBinding shimmer1,
      @NonNull ShimmerBinding shimmer2, @NonNull ShimmerBinding shimmer3,
      @NonNull ShimmerConstraintLayout shimmerPromotions, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.emptyPromotionsListView = emptyPromotionsListView;
    this.promotionsCampaignsRecyclerview = promotionsCampaignsRecyclerview;
    this.promotionsCategoryRecyclerview = promotionsCategoryRecyclerview;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmerPromotions = shimmerPromotions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PromotionsListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.super_app_view_promotions_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // the inflater itself is always told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = DestinationIds.empty_promotions_list_view;
      // findChildViewById searches the descendants of rootView, so each id must sit below the root
      // and not on the root itself.
      View emptyPromotionsListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPromotionsListView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked.
      ViewEmptyListBinding binding_emptyPromotionsListView = ViewEmptyListBinding.bind(emptyPromotionsListView);

      id = DestinationIds.promotions_campaigns_recyclerview;
      RecyclerView promotionsCampaignsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (promotionsCampaignsRecyclerview == null) {
        break missingId;
      }

      id = DestinationIds.promotions_category_recyclerview;
      RecyclerView promotionsCategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (promotionsCategoryRecyclerview == null) {
        break missingId;
      }

      // Lookup order decides the reported id. If shimmer2 and toolbar were both absent, the
      // message would name shimmer2, because the toolbar check is never reached.
      id = DestinationIds.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }
      ShimmerBinding binding_shimmer1 = ShimmerBinding.bind(shimmer1);

      id = DestinationIds.shimmer2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }
      ShimmerBinding binding_shimmer2 = ShimmerBinding.bind(shimmer2);

      id = DestinationIds.shimmer3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }
      ShimmerBinding binding_shimmer3 = ShimmerBinding.bind(shimmer3);

      id = DestinationIds.shimmer_promotions;
      ShimmerConstraintLayout shimmerPromotions = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotions == null) {
        break missingId;
      }

      id = DestinationIds.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // PromotionsListView.
      return new PromotionsListBinding((PromotionsListView) rootView, binding_emptyPromotionsListView,
          promotionsCampaignsRecyclerview, promotionsCategoryRecyclerview, binding_shimmer1,
          binding_shimmer2, binding_shimmer3, shimmerPromotions, toolbar);
    }
    // id still holds the failed lookup here, and getResourceName resolves it to its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
