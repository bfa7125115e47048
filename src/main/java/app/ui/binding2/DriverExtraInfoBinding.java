/*
 * Gives typed, final references to the views of the driver extra-info layout. inflate builds the
 * layout from LayoutRes.view_driver_extra_info and passes its root to bind. bind looks up sixteen
 * children by id in a fixed order and calls the constructor only when all of them are found;
 * otherwise it throws, naming the first id that was missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.cab.units.footer.driver_extra_info.DriverExtraInfoView;
import cab.tallano.snappuikit.CircleImageView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Has the same shape as DriverAssignedFooterBinding: public final fields, a getRoot with a
 * narrowed return type, and static inflate and bind factories.
 */
public final class DriverExtraInfoBinding implements ViewBinding {

    @NonNull
    public final DriverExtraInfoView root;

    @NonNull
    public final View ageDivider;

    @NonNull
    public final View badgeDivider;

    /**
     * bind only finds this list. Nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView badgeList;

    @NonNull
    public final MaterialTextView badgeTitle;

    /**
     * A ConstraintLayout Group is a helper that draws nothing itself, yet it is bound like an
     * ordinary view, so bind fails if the layout omits it.
     */
    @NonNull
    public final Group badgesGroup;

    @NonNull
    public final View dividerRate;

    @NonNull
    public final MaterialTextView driverFullName;

    @NonNull
    public final CircleImageView driverImage;

    @NonNull
    public final LinearLayoutCompat driverInfoParent;

    @NonNull
    public final LinearLayoutCompat llAge;

    @NonNull
    public final LinearLayoutCompat llRate;

    @NonNull
    public final LinearLayoutCompat llRideCount;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final MaterialTextView tvAge;

    @NonNull
    public final MaterialTextView tvFinishRides;

    @NonNull
    public final MaterialTextView tvRate;

    public DriverExtraInfoBinding(@NonNull DriverExtraInfoView rootView,
            @NonNull View ageDivider, @NonNull View badgeDivider,
            @NonNull RecyclerView badgeList, @NonNull MaterialTextView badgeTitle,
            @NonNull Group badgesGroup, @NonNull View dividerRate,
            @NonNull MaterialTextView driverFullName, @NonNull CircleImageView driverImage,
            @NonNull LinearLayoutCompat driverInfoParent, @NonNull LinearLayoutCompat llAge,
            @NonNull LinearLayoutCompat llRate, @NonNull LinearLayoutCompat llRideCount,
            @NonNull TallanoToolbar toolbar, @NonNull MaterialTextView tvAge,
            @NonNull MaterialTextView tvFinishRides, @NonNull MaterialTextView tvRate) {
        this.root = rootView;
        this.ageDivider = ageDivider;
        this.badgeDivider = badgeDivider;
        this.badgeList = badgeList;
        this.badgeTitle = badgeTitle;
        this.badgesGroup = badgesGroup;
        this.dividerRate = dividerRate;
        this.driverFullName = driverFullName;
        this.driverImage = driverImage;
        this.driverInfoParent = driverInfoParent;
        this.llAge = llAge;
        this.llRate = llRate;
        this.llRideCount = llRideCount;
        this.toolbar = toolbar;
        this.tvAge = tvAge;
        this.tvFinishRides = tvFinishRides;
        this.tvRate = tvRate;
    }

    /**
     * Returns the root as DriverExtraInfoView, so callers need no cast.
     */
    @Override
    @NonNull
    public DriverExtraInfoView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static DriverExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater for layout params, and it must be non-null when
     * attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static DriverExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root that bind casts,
        // not the parent.
        View root = inflater.inflate(LayoutRes.view_driver_extra_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable is updated before each lookup, so after a break it names the child that was
     * not found.
     */
    @NonNull
    public static DriverExtraInfoBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any break skips the return and falls through to the exception below.
        missingId: {
            id = ViewIds.age_divider;
            View ageDivider = ViewBindings.findChildViewById(rootView, id);
            if (ageDivider == null) {
                break missingId;
            }

            id = ViewIds.badgeDivider;
            View badgeDivider = ViewBindings.findChildViewById(rootView, id);
            if (badgeDivider == null) {
                break missingId;
            }

            id = ViewIds.badgeList;
            RecyclerView badgeList = ViewBindings.findChildViewById(rootView, id);
            if (badgeList == null) {
                break missingId;
            }

            id = ViewIds.badgeTitle;
            MaterialTextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (badgeTitle == null) {
                break missingId;
            }

            // The result is cast to Group on assignment; a view with this id but another type
            // throws ClassCastException rather than the missing-id error.
            id = ViewIds.badgesGroup;
            Group badgesGroup = ViewBindings.findChildViewById(rootView, id);
            if (badgesGroup == null) {
                break missingId;
            }

            id = ViewIds.divider_rate;
            View dividerRate = ViewBindings.findChildViewById(rootView, id);
            if (dividerRate == null) {
                break missingId;
            }

            id = ViewIds.driverFullName;
            MaterialTextView driverFullName = ViewBindings.findChildViewById(rootView, id);
            if (driverFullName == null) {
                break missingId;
            }

            id = ViewIds.driverImage;
            CircleImageView driverImage = ViewBindings.findChildViewById(rootView, id);
            if (driverImage == null) {
                break missingId;
            }

            id = ViewIds.driverInfoParent;
            LinearLayoutCompat driverInfoParent = ViewBindings.findChildViewById(rootView, id);
            if (driverInfoParent == null) {
                break missingId;
            }

            id = ViewIds.ll_age;
            LinearLayoutCompat llAge = ViewBindings.findChildViewById(rootView, id);
            if (llAge == null) {
                break missingId;
            }

            id = ViewIds.ll_rate;
            LinearLayoutCompat llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = ViewIds.ll_ride_count;
            LinearLayoutCompat llRideCount = ViewBindings.findChildViewById(rootView, id);
            if (llRideCount == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_age;
            MaterialTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = ViewIds.tv_finishRides;
            MaterialTextView tvFinishRides = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishRides == null) {
                break missingId;
            }

            id = ViewIds.tv_rate;
            MaterialTextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            // The root is cast to DriverExtraInfoView only here, after all sixteen lookups
            // succeed. The argument order must follow the constructor's parameter order, since
            // tvAge, tvFinishRides and tvRate, like the LinearLayoutCompat rows, share a type and
            // could be swapped without a compile error.
            return new DriverExtraInfoBinding((DriverExtraInfoView) rootView, ageDivider,
                    badgeDivider, badgeList, badgeTitle, badgesGroup, dividerRate, driverFullName,
                    driverImage, driverInfoParent, llAge, llRate, llRideCount, toolbar, tvAge,
                    tvFinishRides, tvRate);
        }
        // id still holds the constant of the failed lookup; getResourceName expands it to the full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a binding returned from bind always has every field
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
