/*
 * Gives typed access to the loading placeholder of the order list screen: four placeholder cards,
 * seven filter shimmer blocks and two ConstraintLayout groups. As with the card binding, both
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * in a fixed order and throws on the first absent id. Each card view is bound as soon as it is
 * found by delegating to OrderCenterCardShimmerBinding.bind, so the result is a tree of bindings
 * whose card fields reach their views through getRoot.
 */
package app.ordercenter.view;

import ordercenter.LayoutResources;
import ordercenter.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;
import cab.tallano.snappuikit.shimmer.ShimmerView;

public final class OrderCenterShimmerBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind requires it to be a ShimmerConstraintLayout.
     */
    @NonNull
    public final ShimmerConstraintLayout rootView;

    /**
     * A nested binding rather than a view; its own fields hold that card's children.
     */
    @NonNull
    public final OrderCenterCardShimmerBinding cardShimmer1;

    @NonNull
    public final OrderCenterCardShimmerBinding cardShimmer2;

    @NonNull
    public final OrderCenterCardShimmerBinding cardShimmer3;

    @NonNull
    public final OrderCenterCardShimmerBinding cardShimmer4;

    @NonNull
    public final ShimmerView filterShimmer1;

    @NonNull
    public final ShimmerView filterShimmer2;

    @NonNull
    public final ShimmerView filterShimmer3;

    @NonNull
    public final ShimmerView filterShimmer4;

    @NonNull
    public final ShimmerView filterShimmer5;

    @NonNull
    public final ShimmerView filterShimmer6;

    @NonNull
    public final ShimmerView filterShimmer7;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. These two
     * groups can therefore show or hide a whole block of placeholders at once without touching
     * each view.
     */
    @NonNull
    public final Group orderCenterFilterShimmer;

    @NonNull
    public final Group orderCenterOrdersShimmer;

    /**
     * Stores references only. Only instances made by bind are guaranteed to have every field
     * checked as non-null.
     */
    public OrderCenterShimmerBinding(@NonNull ShimmerConstraintLayout rootView, @NonNull OrderCenterCardShimmerBinding cardShimmer1,
                                     @NonNull OrderCenterCardShimmerBinding cardShimmer2, @NonNull OrderCenterCardShimmerBinding cardShimmer3,
                                     @NonNull OrderCenterCardShimmerBinding cardShimmer4, @NonNull ShimmerView filterShimmer1,
                                     @NonNull ShimmerView filterShimmer2, @NonNull ShimmerView filterShimmer3,
                                     @NonNull ShimmerView filterShimmer4, @NonNull ShimmerView filterShimmer5,
                                     @NonNull ShimmerView filterShimmer6, @NonNull ShimmerView filterShimmer7,
                                     @NonNull Group orderCenterFilterShimmer, @NonNull Group orderCenterOrdersShimmer) {
        this.rootView = rootView;
        this.cardShimmer1 = cardShimmer1;
        this.cardShimmer2 = cardShimmer2;
        this.cardShimmer3 = cardShimmer3;
        this.cardShimmer4 = cardShimmer4;
        this.filterShimmer1 = filterShimmer1;
        this.filterShimmer2 = filterShimmer2;
        this.filterShimmer3 = filterShimmer3;
        this.filterShimmer4 = filterShimmer4;
        this.filterShimmer5 = filterShimmer5;
        this.filterShimmer6 = filterShimmer6;
        this.filterShimmer7 = filterShimmer7;
        this.orderCenterFilterShimmer = orderCenterFilterShimmer;
        this.orderCenterOrdersShimmer = orderCenterOrdersShimmer;
    }

    @Override
    @NonNull
    public ShimmerConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCenterShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCenterShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached. When attaching is asked for, addView does it, so bind runs
        // on the same root either way.
        View root = inflater.inflate(LayoutResources.superapp_order_center_shimmer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. The root is added before
            // bind runs, so a failed bind leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCenterShimmerBinding bind(@NonNull View rootView) {
        // id is reused as a cursor that holds the id under test. The throw at the end therefore
        // names the first absent child, and ids after it are not looked up.
        int id = ViewIds.card_shimmer_1;
        // Fetched as a plain View. The nested bind below casts it to CardConstraintLayout and
        // throws ClassCastException if the card root has another type.
        View cardShimmer1 = ViewBindings.findChildViewById(rootView, id);
        if (cardShimmer1 != null) {
            // A card's inner children are checked right away, before any later id. If
            // card_shimmer_2 exists but its tv_price does not, the nested bind throws naming
            // tv_price, and the outer message naming card_shimmer_2 is never produced. Only a
            // wholly absent card reaches the throw at the end.
            OrderCenterCardShimmerBinding binding1 = OrderCenterCardShimmerBinding.bind(cardShimmer1);
            id = ViewIds.card_shimmer_2;
            View cardShimmer2 = ViewBindings.findChildViewById(rootView, id);
            if (cardShimmer2 != null) {
                OrderCenterCardShimmerBinding binding2 = OrderCenterCardShimmerBinding.bind(cardShimmer2);
                id = ViewIds.card_shimmer_3;
                View cardShimmer3 = ViewBindings.findChildViewById(rootView, id);
                if (cardShimmer3 != null) {
                    OrderCenterCardShimmerBinding binding3 = OrderCenterCardShimmerBinding.bind(cardShimmer3);
                    id = ViewIds.card_shimmer_4;
                    View cardShimmer4 = ViewBindings.findChildViewById(rootView, id);
                    if (cardShimmer4 != null) {
                        OrderCenterCardShimmerBinding binding4 = OrderCenterCardShimmerBinding.bind(cardShimmer4);
                        id = ViewIds.filter_shimmer_1;
                        // The filter blocks are checked in order 1 to 7, after all four cards. A
                        // view with one of these ids but the wrong type fails the cast instead of
                        // returning null.
                        ShimmerView filterShimmer1 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                        if (filterShimmer1 != null) {
                            id = ViewIds.filter_shimmer_2;
                            ShimmerView filterShimmer2 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                            if (filterShimmer2 != null) {
                                id = ViewIds.filter_shimmer_3;
                                ShimmerView filterShimmer3 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                if (filterShimmer3 != null) {
                                    id = ViewIds.filter_shimmer_4;
                                    ShimmerView filterShimmer4 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                    if (filterShimmer4 != null) {
                                        id = ViewIds.filter_shimmer_5;
                                        ShimmerView filterShimmer5 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                        if (filterShimmer5 != null) {
                                            id = ViewIds.filter_shimmer_6;
                                            ShimmerView filterShimmer6 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                            if (filterShimmer6 != null) {
                                                id = ViewIds.filter_shimmer_7;
                                                ShimmerView filterShimmer7 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                                if (filterShimmer7 != null) {
                                                    id = ViewIds.orderCenterFilterShimmer;
                                                    // The two groups are checked last, so they are
                                                    // reached only when every card and filter block
                                                    // exists.
                                                    Group orderCenterFilterShimmer = (Group) ViewBindings.findChildViewById(rootView, id);
                                                    if (orderCenterFilterShimmer != null) {
                                                        id = ViewIds.orderCenterOrdersShimmer;
                                                        Group orderCenterOrdersShimmer = (Group) ViewBindings.findChildViewById(rootView, id);
                                                        if (orderCenterOrdersShimmer != null) {
                                                            // The root cast throws ClassCastException if the
                                                            // layout root is not a ShimmerConstraintLayout.
                                                            return new OrderCenterShimmerBinding((ShimmerConstraintLayout) rootView,
                                                                    binding1, binding2, binding3, binding4, filterShimmer1, filterShimmer2,
                                                                    filterShimmer3, filterShimmer4, filterShimmer5, filterShimmer6, filterShimmer7,
                                                                    orderCenterFilterShimmer, orderCenterOrdersShimmer);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when an outer lookup returned null. id then names that view in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
