/*
 * Gives typed access to the views of the ride-waiting layout, whose root is a
 * RequestRideWaitingView holding eight required children. Both inflate overloads build the tree
 * from R.layout.view_request_ride_waiting and hand the root to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. It finds each child by id and builds the
 * binding, or throws if a child is absent, so callers never receive a partial binding. All fields
 * are final and set once, so one instance describes exactly one inflated tree.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.request_ride_waiting.RequestRideWaitingView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, which here returns
 * the custom view type rather than a plain View.
 */
public final class ViewRequestRideWaitingBinding implements ViewBinding {
    /**
     * The same object that was passed to bind; bind casts it, so the layout's root element must be
     * a RequestRideWaitingView.
     */
    @NonNull
    public final RequestRideWaitingView rootView;

    @NonNull
    public final IxbeFen viewRequestRideWaitingCancelRequestBtn;

    @NonNull
    public final AppCompatImageView viewRequestRideWaitingGifIv;

    @NonNull
    public final IxbeFen viewRequestRideWaitingHurryBtn;

    @NonNull
    public final MaterialTextView viewRequestRideWaitingHurryEnabledTv;

    @NonNull
    public final MaterialTextView viewRequestRideWaitingMessageContentTv;

    @NonNull
    public final MaterialTextView viewRequestRideWaitingMessageTitleTv;

    @NonNull
    public final MaterialTextView viewRequestRideWaitingTitleReallotementTv;

    @NonNull
    public final MaterialTextView viewRequestRideWaitingTitleTv;

    /**
     * Stores the given views without checking them; only bind guarantees that every one is
     * non-null and taken from the same tree.
     */
    public ViewRequestRideWaitingBinding(@NonNull RequestRideWaitingView rootView,
            @NonNull IxbeFen viewRequestRideWaitingCancelRequestBtn,
            @NonNull AppCompatImageView viewRequestRideWaitingGifIv,
            @NonNull IxbeFen viewRequestRideWaitingHurryBtn,
            @NonNull MaterialTextView viewRequestRideWaitingHurryEnabledTv,
            @NonNull MaterialTextView viewRequestRideWaitingMessageContentTv,
            @NonNull MaterialTextView viewRequestRideWaitingMessageTitleTv,
            @NonNull MaterialTextView viewRequestRideWaitingTitleReallotementTv,
            @NonNull MaterialTextView viewRequestRideWaitingTitleTv) {
        this.rootView = rootView;
        this.viewRequestRideWaitingCancelRequestBtn = viewRequestRideWaitingCancelRequestBtn;
        this.viewRequestRideWaitingGifIv = viewRequestRideWaitingGifIv;
        this.viewRequestRideWaitingHurryBtn = viewRequestRideWaitingHurryBtn;
        this.viewRequestRideWaitingHurryEnabledTv = viewRequestRideWaitingHurryEnabledTv;
        this.viewRequestRideWaitingMessageContentTv = viewRequestRideWaitingMessageContentTv;
        this.viewRequestRideWaitingMessageTitleTv = viewRequestRideWaitingMessageTitleTv;
        this.viewRequestRideWaitingTitleReallotementTv = viewRequestRideWaitingTitleReallotementTv;
        this.viewRequestRideWaitingTitleTv = viewRequestRideWaitingTitleTv;
    }

    @Override
    @NonNull
    public RequestRideWaitingView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRequestRideWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRequestRideWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches by hand afterwards; the parent is still given
        // so that the root's layout params are generated from it.
        View root = inflater.inflate(R.layout.view_request_ride_waiting, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRequestRideWaitingBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its id.
        int id;
        // Every failed lookup breaks to the shared error path with id still holding the failing
        // resource id; a successful run returns from inside the block, so code after the block
        // runs only on a miss.
        missingId: {
            // Lookups run in this fixed order, so if both the cancel button and the GIF image are
            // absent, only the cancel button's id is reported.
            id = R.id.view_request_ride_waiting_cancel_request_btn;
            IxbeFen viewRequestRideWaitingCancelRequestBtn = rootView.findViewById(id);
            if (viewRequestRideWaitingCancelRequestBtn == null) {
                break missingId;
            }

            id = R.id.view_request_ride_waiting_gif_iv;
            AppCompatImageView viewRequestRideWaitingGifIv = rootView.findViewById(id);
            if (viewRequestRideWaitingGifIv == null) {
                break missingId;
            }

            id = R.id.view_request_ride_waiting_hurry_btn;
            IxbeFen viewRequestRideWaitingHurryBtn = rootView.findViewById(id);
            if (viewRequestRideWaitingHurryBtn == null) {
                break missingId;
            }

            id = R.id.view_request_ride_waiting_hurry_enabled_tv;
            MaterialTextView viewRequestRideWaitingHurryEnabledTv = rootView.findViewById(id);
            if (viewRequestRideWaitingHurryEnabledTv == null) {
                break missingId;
            }

            id = R.id.view_request_ride_waiting_message_content_tv;
            MaterialTextView viewRequestRideWaitingMessageContentTv = rootView.findViewById(id);
            if (viewRequestRideWaitingMessageContentTv == null) {
                break missingId;
            }

            id = R.id.view_request_ride_waiting_message_title_tv;
            MaterialTextView viewRequestRideWaitingMessageTitleTv = rootView.findViewById(id);
            if (viewRequestRideWaitingMessageTitleTv == null) {
                break missingId;
            }

            id = R.id.view_request_ride_waiting_title_reallotement_tv;
            MaterialTextView viewRequestRideWaitingTitleReallotementTv = rootView.findViewById(id);
            if (viewRequestRideWaitingTitleReallotementTv == null) {
                break missingId;
            }

            id = R.id.view_request_ride_waiting_title_tv;
            MaterialTextView viewRequestRideWaitingTitleTv = rootView.findViewById(id);
            if (viewRequestRideWaitingTitleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException, not the missing-view error, if the root is of
            // another type, even when every child was found.
            return new ViewRequestRideWaitingBinding((RequestRideWaitingView) rootView, viewRequestRideWaitingCancelRequestBtn, viewRequestRideWaitingGifIv, viewRequestRideWaitingHurryBtn, viewRequestRideWaitingHurryEnabledTv, viewRequestRideWaitingMessageContentTv, viewRequestRideWaitingMessageTitleTv, viewRequestRideWaitingTitleReallotementTv, viewRequestRideWaitingTitleTv);
        }
        // Turns the numeric id into its full resource name so the message names the absent layout
        // entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
