/*
 * Holds typed references to the views of the driver-assigned footer layout, so callers reach them
 * as fields instead of repeating id lookups. The two inflate overloads build the layout from
 * LayoutRes.view_driver_assigned_footer and hand its root to bind. bind looks up thirty-five
 * children by id in a fixed order and passes them, with the root, to the constructor. It either
 * returns a fully populated binding or throws, naming the first id it could not find. The binding
 * keeps no other state, and no field is reassigned after construction.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView;
import cab.tallano.snappuikit.CircleImageView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.ButtonCell;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.cell.TextCell;
import cab.tallano.snappuikit.promotionBar.SnappPromotionBar;
import cab.tallano.snappuikit.ringImageView.RingImageView;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Once bind has returned,
 * every public field refers to a real view, so callers need no null checks on them.
 */
public final class DriverAssignedFooterBinding implements ViewBinding {

    /**
     * The layout's root, typed as DriverAssignedFooterView. bind casts the passed view to this
     * type only after all child lookups succeed, so a root of another type that has every child
     * fails with ClassCastException, not with the missing-id exception.
     */
    @NonNull
    public final DriverAssignedFooterView root;

    /**
     * The three barriers are bound like any other child, so removing one from the layout makes
     * bind throw.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final Barrier barrier3;

    @NonNull
    public final CircleImageView civDriverBadge;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final IxbeFen driverAssignedCallDriverBtn;

    @NonNull
    public final IxbeFen driverAssignedCallDriverFloatingBtn;

    @NonNull
    public final IxbeFen driverAssignedCancelRideBtn;

    @NonNull
    public final MaterialTextView driverAssignedCarType;

    @NonNull
    public final LinearLayout driverAssignedCellsContainer;

    @NonNull
    public final ScrollView driverAssignedCellsScrollView;

    @NonNull
    public final TextCell driverAssignedChangeDestinationTextCell;

    @NonNull
    public final MaterialTextView driverAssignedCopyrightTv;

    /**
     * Filled from id driverAssignedDivider1, while driverAssignedDivider2 comes from
     * driver_assigned_divider2, so the two dividers use different id spellings.
     */
    @NonNull
    public final View driverAssignedDivider1;

    @NonNull
    public final View driverAssignedDivider2;

    @NonNull
    public final MaterialTextView driverAssignedDriverName;

    @NonNull
    public final View driverAssignedExpandLayout;

    @NonNull
    public final View driverAssignedExpandLine;

    /**
     * bind reads ViewIds.driverAssignedFooterGallaRoBanner for this field, one of the camelCase
     * ids in this layout, so the layout id and that constant must stay in step.
     */
    @NonNull
    public final AppCompatImageView driverAssignedFooterGallaRoBanner;

    /**
     * Read through ViewIds.driverAssignedFooterGallaRoBannerShimmer; like the banner above it, it
     * is required, and bind throws if it is absent.
     */
    @NonNull
    public final ShimmerFrameLayout driverAssignedFooterGallaRoBannerShimmer;

    /**
     * Filled from id driver_assigned_map_campaign_cell, not from an id spelled like this field.
     * Trace it in the layout by that id.
     */
    @NonNull
    public final IconCell driverAssignedVelbeViaCell;

    @NonNull
    public final TextCell driverAssignedPaymentFreeTxtCell;

    @NonNull
    public final ButtonCell driverAssignedPaymentInsufficientBtnCell;

    @NonNull
    public final ButtonCell driverAssignedPaymentSufficient;

    @NonNull
    public final LinearLayout driverAssignedPlateNumber;

    @NonNull
    public final SnappPromotionBar driverAssignedPromotionBar;

    /**
     * Filled from id driver_assigned_ride_option_icon_cell, not from an id spelled like this
     * field.
     */
    @NonNull
    public final IconCell driverAssignedRalviRenIconCell;

    @NonNull
    public final IxbeFen driverAssignedSafetyBtn;

    @NonNull
    public final MaterialTextView driverAssignedServiceTypeName;

    @NonNull
    public final IxbeFen driverAssignedShareRideBtn;

    @NonNull
    public final TallanoToolbar driverAssignedTallanoToolbar;

    @NonNull
    public final SearchField driverAssignedTextDriverView;

    @NonNull
    public final IconCell driverAssignedVoucherCodeIconCell;

    @NonNull
    public final FrameLayout frameAvatar;

    @NonNull
    public final RingImageView rivAvatar;

    public DriverAssignedFooterBinding(@NonNull DriverAssignedFooterView rootView,
            @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
            @NonNull CircleImageView civDriverBadge, @NonNull ConstraintLayout container,
            @NonNull IxbeFen driverAssignedCallDriverBtn,
            @NonNull IxbeFen driverAssignedCallDriverFloatingBtn,
            @NonNull IxbeFen driverAssignedCancelRideBtn,
            @NonNull MaterialTextView driverAssignedCarType,
            @NonNull LinearLayout driverAssignedCellsContainer,
            @NonNull ScrollView driverAssignedCellsScrollView,
            @NonNull TextCell driverAssignedChangeDestinationTextCell,
            @NonNull MaterialTextView driverAssignedCopyrightTv, @NonNull View driverAssignedDivider1,
            @NonNull View driverAssignedDivider2, @NonNull MaterialTextView driverAssignedDriverName,
            @NonNull View driverAssignedExpandLayout, @NonNull View driverAssignedExpandLine,
            @NonNull AppCompatImageView driverAssignedFooterGallaRoBanner,
            @NonNull ShimmerFrameLayout driverAssignedFooterGallaRoBannerShimmer,
            @NonNull IconCell driverAssignedVelbeViaCell,
            @NonNull TextCell driverAssignedPaymentFreeTxtCell,
            @NonNull ButtonCell driverAssignedPaymentInsufficientBtnCell,
            @NonNull ButtonCell driverAssignedPaymentSufficient,
            @NonNull LinearLayout driverAssignedPlateNumber,
            @NonNull SnappPromotionBar driverAssignedPromotionBar,
            @NonNull IconCell driverAssignedRalviRenIconCell,
            @NonNull IxbeFen driverAssignedSafetyBtn,
            @NonNull MaterialTextView driverAssignedServiceTypeName,
            @NonNull IxbeFen driverAssignedShareRideBtn,
            @NonNull TallanoToolbar driverAssignedTallanoToolbar,
            @NonNull SearchField driverAssignedTextDriverView,
            @NonNull IconCell driverAssignedVoucherCodeIconCell, @NonNull FrameLayout frameAvatar,
            @NonNull RingImageView rivAvatar) {
        this.root = rootView;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.civDriverBadge = civDriverBadge;
        this.container = container;
        this.driverAssignedCallDriverBtn = driverAssignedCallDriverBtn;
        this.driverAssignedCallDriverFloatingBtn = driverAssignedCallDriverFloatingBtn;
        this.driverAssignedCancelRideBtn = driverAssignedCancelRideBtn;
        this.driverAssignedCarType = driverAssignedCarType;
        this.driverAssignedCellsContainer = driverAssignedCellsContainer;
        this.driverAssignedCellsScrollView = driverAssignedCellsScrollView;
        this.driverAssignedChangeDestinationTextCell = driverAssignedChangeDestinationTextCell;
        this.driverAssignedCopyrightTv = driverAssignedCopyrightTv;
        this.driverAssignedDivider1 = driverAssignedDivider1;
        this.driverAssignedDivider2 = driverAssignedDivider2;
        this.driverAssignedDriverName = driverAssignedDriverName;
        this.driverAssignedExpandLayout = driverAssignedExpandLayout;
        this.driverAssignedExpandLine = driverAssignedExpandLine;
        this.driverAssignedFooterGallaRoBanner = driverAssignedFooterGallaRoBanner;
        this.driverAssignedFooterGallaRoBannerShimmer = driverAssignedFooterGallaRoBannerShimmer;
        this.driverAssignedVelbeViaCell = driverAssignedVelbeViaCell;
        this.driverAssignedPaymentFreeTxtCell = driverAssignedPaymentFreeTxtCell;
        this.driverAssignedPaymentInsufficientBtnCell = driverAssignedPaymentInsufficientBtnCell;
        this.driverAssignedPaymentSufficient = driverAssignedPaymentSufficient;
        this.driverAssignedPlateNumber = driverAssignedPlateNumber;
        this.driverAssignedPromotionBar = driverAssignedPromotionBar;
        this.driverAssignedRalviRenIconCell = driverAssignedRalviRenIconCell;
        this.driverAssignedSafetyBtn = driverAssignedSafetyBtn;
        this.driverAssignedServiceTypeName = driverAssignedServiceTypeName;
        this.driverAssignedShareRideBtn = driverAssignedShareRideBtn;
        this.driverAssignedTallanoToolbar = driverAssignedTallanoToolbar;
        this.driverAssignedTextDriverView = driverAssignedTextDriverView;
        this.driverAssignedVoucherCodeIconCell = driverAssignedVoucherCodeIconCell;
        this.frameAvatar = frameAvatar;
        this.rivAvatar = rivAvatar;
    }

    /**
     * Narrows ViewBinding's return type, so callers get the DriverAssignedFooterView without a
     * cast.
     */
    @Override
    @NonNull
    public DriverAssignedFooterView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to produce
     * layout params from. Use the three-argument form when the view goes into a known ViewGroup.
     */
    @NonNull
    public static DriverAssignedFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can build layout params; attaching is a
     * separate addView step. When attachToParent is true, parent must be non-null, because addView
     * is called on it.
     */
    @NonNull
    public static DriverAssignedFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is the view bind and the root cast need.
        View root = inflater.inflate(LayoutRes.view_driver_assigned_footer, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a child is missing the exception is thrown
            // with the view already attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree holding these ids, not only one made by inflate. The id variable is
     * set before each lookup, so after a break it still holds the id that failed.
     */
    @NonNull
    public static DriverAssignedFooterBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The block is left only by the return at its end or by a break, and every break lands on
        // the exception after it.
        missingId: {
            id = ViewIds.barrier1;
            // findChildViewById searches the views below rootView. Its generic result is cast to
            // Barrier on assignment, so a view with this id but of another type throws
            // ClassCastException instead of being reported as missing.
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            // Because the lookups run in this fixed order, if both barrier2 and container were
            // absent, the message would name barrier2, and container would never be looked up.
            id = ViewIds.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = ViewIds.barrier3;
            Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
            if (barrier3 == null) {
                break missingId;
            }

            id = ViewIds.civ_driver_badge;
            CircleImageView civDriverBadge = ViewBindings.findChildViewById(rootView, id);
            if (civDriverBadge == null) {
                break missingId;
            }

            id = ViewIds.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_call_driver_btn;
            IxbeFen driverAssignedCallDriverBtn = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedCallDriverBtn == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_call_driver_floating_btn;
            IxbeFen driverAssignedCallDriverFloatingBtn = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedCallDriverFloatingBtn == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_cancel_ride_btn;
            IxbeFen driverAssignedCancelRideBtn = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedCancelRideBtn == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_car_type;
            MaterialTextView driverAssignedCarType = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedCarType == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_cells_container;
            LinearLayout driverAssignedCellsContainer = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedCellsContainer == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_cells_scroll_view;
            ScrollView driverAssignedCellsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedCellsScrollView == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_change_destination_text_cell;
            TextCell driverAssignedChangeDestinationTextCell = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedChangeDestinationTextCell == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_copyright_tv;
            MaterialTextView driverAssignedCopyrightTv = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedCopyrightTv == null) {
                break missingId;
            }

            id = ViewIds.driverAssignedDivider1;
            View driverAssignedDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedDivider1 == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_divider2;
            View driverAssignedDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedDivider2 == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_driver_name;
            MaterialTextView driverAssignedDriverName = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedDriverName == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_expand_layout;
            View driverAssignedExpandLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedExpandLayout == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_expand_line;
            View driverAssignedExpandLine = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedExpandLine == null) {
                break missingId;
            }

            id = ViewIds.driverAssignedFooterGallaRoBanner;
            AppCompatImageView driverAssignedFooterGallaRoBanner = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedFooterGallaRoBanner == null) {
                break missingId;
            }

            id = ViewIds.driverAssignedFooterGallaRoBannerShimmer;
            ShimmerFrameLayout driverAssignedFooterGallaRoBannerShimmer = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedFooterGallaRoBannerShimmer == null) {
                break missingId;
            }

            // The variable named driverAssignedVelbeViaCell takes the map-campaign-cell id; keep
            // this pairing if either name changes.
            id = ViewIds.driver_assigned_map_campaign_cell;
            IconCell driverAssignedVelbeViaCell = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedVelbeViaCell == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_payment_free_txt_cell;
            TextCell driverAssignedPaymentFreeTxtCell = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedPaymentFreeTxtCell == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_payment_insufficient_btn_cell;
            ButtonCell driverAssignedPaymentInsufficientBtnCell = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedPaymentInsufficientBtnCell == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_payment_sufficient;
            ButtonCell driverAssignedPaymentSufficient = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedPaymentSufficient == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_plate_number;
            LinearLayout driverAssignedPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedPlateNumber == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_promotion_bar;
            SnappPromotionBar driverAssignedPromotionBar = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedPromotionBar == null) {
                break missingId;
            }

            // Likewise pairs the ride-option icon cell id with the field
            // driverAssignedRalviRenIconCell.
            id = ViewIds.driver_assigned_ride_option_icon_cell;
            IconCell driverAssignedRalviRenIconCell = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedRalviRenIconCell == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_safety_btn;
            IxbeFen driverAssignedSafetyBtn = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedSafetyBtn == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_service_type_name;
            MaterialTextView driverAssignedServiceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedServiceTypeName == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_share_ride_btn;
            IxbeFen driverAssignedShareRideBtn = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedShareRideBtn == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_tallano_toolbar;
            TallanoToolbar driverAssignedTallanoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedTallanoToolbar == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_text_driver_view;
            SearchField driverAssignedTextDriverView = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedTextDriverView == null) {
                break missingId;
            }

            id = ViewIds.driver_assigned_voucher_code_icon_cell;
            IconCell driverAssignedVoucherCodeIconCell = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedVoucherCodeIconCell == null) {
                break missingId;
            }

            id = ViewIds.frame_avatar;
            FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
            if (frameAvatar == null) {
                break missingId;
            }

            // Last lookup; the binding is built only after this one succeeds too.
            id = ViewIds.riv_avatar;
            RingImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly. Several
            // neighbours share a type, such as the IxbeFen buttons, the two ButtonCell payment
            // cells and the plain View dividers, so a swap would still compile and bind the wrong
            // view to a field.
            return new DriverAssignedFooterBinding((DriverAssignedFooterView) rootView, barrier1,
                    barrier2, barrier3, civDriverBadge, container, driverAssignedCallDriverBtn,
                    driverAssignedCallDriverFloatingBtn, driverAssignedCancelRideBtn,
                    driverAssignedCarType, driverAssignedCellsContainer, driverAssignedCellsScrollView,
                    driverAssignedChangeDestinationTextCell, driverAssignedCopyrightTv,
                    driverAssignedDivider1, driverAssignedDivider2, driverAssignedDriverName,
                    driverAssignedExpandLayout, driverAssignedExpandLine,
                    driverAssignedFooterGallaRoBanner, driverAssignedFooterGallaRoBannerShimmer,
                    driverAssignedVelbeViaCell, driverAssignedPaymentFreeTxtCell,
                    driverAssignedPaymentInsufficientBtnCell, driverAssignedPaymentSufficient,
                    driverAssignedPlateNumber, driverAssignedPromotionBar,
                    driverAssignedRalviRenIconCell, driverAssignedSafetyBtn,
                    driverAssignedServiceTypeName, driverAssignedShareRideBtn,
                    driverAssignedTallanoToolbar, driverAssignedTextDriverView,
                    driverAssignedVoucherCodeIconCell, frameAvatar, rivAvatar);
        }
        // Reached only through a break. getResourceName turns the failed id into its full
        // package:type/entry name for the message, so a missing frame_avatar is reported under its
        // qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
