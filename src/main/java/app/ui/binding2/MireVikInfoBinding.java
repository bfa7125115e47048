/*
 * Holds typed references to the scheduled ride info sheet's views, so callers don't repeat
 * lookups. inflate builds the layout and hands its root to bind. bind looks up all nine child
 * views by id and throws if any is absent. Only then does it call the private constructor, so
 * every public field of a built binding is non-null. The fields are final and set once, and
 * getRoot returns the root as the MireVikInfoView subtype.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;
import cab.tallano.cab.units.footer.schedule_ride_info.MireVikInfoView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.ButtonCell;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * The scheduled ride's info sheet (view_schedule_ride_info), whose root is a MireVikInfoView: the
 * sheet's container and handle, its toolbar, the ride's time and service type, the voucher and
 * cancel cells in the scrolling part, and the button back to the request page.
 */
public final class MireVikInfoBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, whose return type is MireVikInfoView rather
     * than plain View.
     */
    @NonNull
    private final MireVikInfoView rootView;

    @NonNull
    public final View viewMireVikContainer;

    @NonNull
    public final NestedScrollView viewMireVikScrollableContent;

    @NonNull
    public final View viewMireVikInfoHandleTransitionBackgroundView;

    @NonNull
    public final TallanoToolbar viewMireVikInfoToolbar;

    @NonNull
    public final ButtonCell viewMireVikInfoTimeCell;

    @NonNull
    public final ServiceTypeCell viewMireVikInfoServiceTypeCell;

    @NonNull
    public final IconCell viewMireVikInfoUseVoucherCell;

    @NonNull
    public final IconCell viewMireVikInfoCancelRideCell;

    @NonNull
    public final IxbeFen viewMireVikInfoReturnToRequestPageBtn;

    /**
     * Private, so bind is the only way to build one, and its null check always runs first.
     */
    private MireVikInfoBinding(@NonNull MireVikInfoView rootView, @NonNull View viewMireVikContainer,
            @NonNull NestedScrollView viewMireVikScrollableContent, @NonNull View viewMireVikInfoHandleTransitionBackgroundView,
            @NonNull TallanoToolbar viewMireVikInfoToolbar, @NonNull ButtonCell viewMireVikInfoTimeCell,
            @NonNull ServiceTypeCell viewMireVikInfoServiceTypeCell, @NonNull IconCell viewMireVikInfoUseVoucherCell,
            @NonNull IconCell viewMireVikInfoCancelRideCell, @NonNull IxbeFen viewMireVikInfoReturnToRequestPageBtn) {
        this.rootView = rootView;
        this.viewMireVikContainer = viewMireVikContainer;
        this.viewMireVikScrollableContent = viewMireVikScrollableContent;
        this.viewMireVikInfoHandleTransitionBackgroundView = viewMireVikInfoHandleTransitionBackgroundView;
        this.viewMireVikInfoToolbar = viewMireVikInfoToolbar;
        this.viewMireVikInfoTimeCell = viewMireVikInfoTimeCell;
        this.viewMireVikInfoServiceTypeCell = viewMireVikInfoServiceTypeCell;
        this.viewMireVikInfoUseVoucherCell = viewMireVikInfoUseVoucherCell;
        this.viewMireVikInfoCancelRideCell = viewMireVikInfoCancelRideCell;
        this.viewMireVikInfoReturnToRequestPageBtn = viewMireVikInfoReturnToRequestPageBtn;
    }

    @Override
    @NonNull
    public MireVikInfoView getRoot() {
        return rootView;
    }

    @NonNull
    public static MireVikInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the layout's root, not the
        // parent. The root is added by hand below when asked, and bind still receives the inflated
        // root.
        View root = inflater.inflate(LayoutRes.view_schedule_ride_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MireVikInfoBinding bind(@NonNull View rootView) {
        // findViewById also matches the root itself, not only its descendants. All nine lookups
        // run before any check.
        View container = rootView.findViewById(ViewIds.view_schedule_ride_container);
        NestedScrollView scrollableContent = rootView.findViewById(ViewIds.view_schedule_ride_scrollable_content);
        View handle = rootView.findViewById(ViewIds.view_schedule_ride_info_handle_transition_background_view);
        TallanoToolbar toolbar = rootView.findViewById(ViewIds.view_schedule_ride_info_toolbar);
        ButtonCell timeCell = rootView.findViewById(ViewIds.view_schedule_ride_info_time_cell);
        ServiceTypeCell serviceTypeCell = rootView.findViewById(ViewIds.view_schedule_ride_info_service_type_cell);
        IconCell useVoucherCell = rootView.findViewById(ViewIds.view_schedule_ride_info_use_voucher_cell);
        IconCell cancelRideCell = rootView.findViewById(ViewIds.view_schedule_ride_info_cancel_ride_cell);
        IxbeFen returnButton = rootView.findViewById(ViewIds.view_schedule_ride_info_return_to_request_page_btn);
        // One combined check, so the message does not say which view was absent. A layout edit
        // that drops or renames any of these ids fails here for every caller.
        if (container == null || scrollableContent == null || handle == null || toolbar == null || timeCell == null
                || serviceTypeCell == null || useVoucherCell == null || cancelRideCell == null || returnButton == null) {
            throw new NullPointerException("Missing a required view of the scheduled ride's info");
        }
        // The cast assumes the layout's root element is a MireVikInfoView. Any other root type
        // throws ClassCastException here, after the child checks have passed.
        return new MireVikInfoBinding((MireVikInfoView) rootView, container, scrollableContent, handle, toolbar, timeCell,
                serviceTypeCell, useVoucherCell, cancelRideCell, returnButton);
    }
}
