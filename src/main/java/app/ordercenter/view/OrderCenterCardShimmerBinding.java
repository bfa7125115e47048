/*
 * Gives typed access to the child views of a placeholder order card layout, which holds shimmer
 * blocks, a divider and a spacer. Both inflate overloads create the layout and hand its root to
 * bind, and bind can also be called on a view already in the hierarchy. bind looks up the ten
 * required children by id in a fixed order, stops at the first one that is absent, and throws with
 * that id's resource name. Only when all ten are found does it build the binding, so the fields of
 * an instance made by bind are never null.
 */
package app.ordercenter.view;

import ordercenter.LayoutResources;
import ordercenter.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.shimmer.ShimmerView;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

public final class OrderCenterCardShimmerBinding implements ViewBinding {
    /**
     * The inflated layout root, also returned by getRoot. bind requires it to be a
     * CardConstraintLayout.
     */
    @NonNull
    public final CardConstraintLayout rootView;

    @NonNull
    public final ShimmerView btnSeeDetail;

    @NonNull
    public final ShimmerView chipOrderStatus;

    /**
     * Looked up as a plain View, so bind does no cast for it and accepts any view type with this
     * id.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ShimmerView ivServiceThumbnail;

    @NonNull
    public final Space spaceTopTitle;

    @NonNull
    public final ShimmerView tvFirstRow;

    @NonNull
    public final ShimmerView tvOrderDate;

    @NonNull
    public final ShimmerView tvPrice;

    @NonNull
    public final ShimmerView tvSecondRow;

    @NonNull
    public final ShimmerView tvServiceTitle;

    /**
     * Only stores the references and checks nothing, so the non-null guarantee holds only for
     * instances made by bind.
     */
    public OrderCenterCardShimmerBinding(@NonNull CardConstraintLayout rootView, @NonNull ShimmerView btnSeeDetail,
                                         @NonNull ShimmerView chipOrderStatus, @NonNull View dividerBottom,
                                         @NonNull ShimmerView ivServiceThumbnail, @NonNull Space spaceTopTitle,
                                         @NonNull ShimmerView tvFirstRow, @NonNull ShimmerView tvOrderDate,
                                         @NonNull ShimmerView tvPrice, @NonNull ShimmerView tvSecondRow,
                                         @NonNull ShimmerView tvServiceTitle) {
        this.rootView = rootView;
        this.btnSeeDetail = btnSeeDetail;
        this.chipOrderStatus = chipOrderStatus;
        this.dividerBottom = dividerBottom;
        this.ivServiceThumbnail = ivServiceThumbnail;
        this.spaceTopTitle = spaceTopTitle;
        this.tvFirstRow = tvFirstRow;
        this.tvOrderDate = tvOrderDate;
        this.tvPrice = tvPrice;
        this.tvSecondRow = tvSecondRow;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    @NonNull
    public CardConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCenterCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no layout params for the root from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCenterCardShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true. The parent only supplies
        // layout params here, and the attach happens through addView below.
        View root = inflater.inflate(LayoutResources.superapp_order_center_item_card_shimmer, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent. The view is added before bind runs, so
            // a missing child still throws after the root is already in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCenterCardShimmerBinding bind(@NonNull View rootView) {
        // id doubles as a cursor: each step sets it before its lookup, so when a lookup fails and
        // control drops out of the nested ifs, id still holds the failing id. For example, if
        // tv_price is absent, id is tv_price at the throw below, and later ids such as
        // tv_second_row are never looked up.
        int id = ViewIds.btn_see_detail;
        // findChildViewById returns null when no child has the id. If a child has the id but a
        // different type, the cast throws ClassCastException instead.
        ShimmerView btnSeeDetail = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
        if (btnSeeDetail != null) {
            id = ViewIds.chip_order_status;
            ShimmerView chipOrderStatus = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (chipOrderStatus != null) {
                id = ViewIds.divider_bottom;
                View dividerBottom = ViewBindings.findChildViewById(rootView, id);
                if (dividerBottom != null) {
                    id = ViewIds.iv_service_thumbnail;
                    ShimmerView ivServiceThumbnail = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                    if (ivServiceThumbnail != null) {
                        id = ViewIds.space_top_title;
                        Space spaceTopTitle = (Space) ViewBindings.findChildViewById(rootView, id);
                        if (spaceTopTitle != null) {
                            id = ViewIds.tv_first_row;
                            ShimmerView tvFirstRow = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                            if (tvFirstRow != null) {
                                id = ViewIds.tv_order_date;
                                ShimmerView tvOrderDate = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                if (tvOrderDate != null) {
                                    id = ViewIds.tv_price;
                                    ShimmerView tvPrice = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvPrice != null) {
                                        id = ViewIds.tv_second_row;
                                        ShimmerView tvSecondRow = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSecondRow != null) {
                                            id = ViewIds.tv_service_title;
                                            ShimmerView tvServiceTitle = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvServiceTitle != null) {
                                                // The root cast throws ClassCastException if the
                                                // layout's root is not a CardConstraintLayout.
                                                return new OrderCenterCardShimmerBinding((CardConstraintLayout) rootView,
                                                        btnSeeDetail, chipOrderStatus, dividerBottom, ivServiceThumbnail, spaceTopTitle,
                                                        tvFirstRow, tvOrderDate, tvPrice, tvSecondRow, tvServiceTitle);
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
        // getResourceName turns the failing id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
