/*
 * Gives typed access to dialog_ride_cancellation_fee_headsup. inflate, with or without a parent,
 * creates the layout and passes its root to bind. bind looks up eight child views by id, from the
 * image through the prevention actions list, and stops at the first one not found by throwing
 * NullPointerException with that id's resource name. Each found view is cast to its field's type
 * on assignment, so a view of the wrong type throws ClassCastException. The holder keeps the root
 * private and gives it out through getRoot().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.snappuikit.progressbar.RideProgressBar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the cancellation fee heads-up (dialog_ride_cancellation_fee_headsup), the custom view of
 * the cancel ride dialog: the illustration or the ride's progress, the driver's photo and rate, the
 * title, the text with its more-info link, the fee warning and the prevention actions' list.
 */
public final class CancelRideDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView dialogRideCancellationFeeHeadsUpImg;

    @NonNull
    public final RideProgressBar dialogRideCancellationFeeHeadsUpRideProgressBar;

    @NonNull
    public final MaterialTextView dialogRideCancellationFeeHeadsUpSubTitleTv;

    @NonNull
    public final MaterialTextView dialogRideCancellationFeeHeadsUpTitleTv;

    @NonNull
    public final AppCompatImageView feeHeadsUpDriverImage;

    @NonNull
    public final MaterialTextView feeHeadsUpDriverRating;

    @NonNull
    public final MaterialTextView feeHeadsUpPenalizeWarnText;

    /**
     * A LinearLayout found inside the root. bind requires it to be present but adds no children to
     * it.
     */
    @NonNull
    public final LinearLayout headsupPreventionActions;

    /**
     * Parameters follow the field order, and bind passes the looked-up views in this same order.
     * Reordering only one side would silently swap same-typed views such as the title and
     * subtitle.
     */
    private CancelRideDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView dialogRideCancellationFeeHeadsUpImg,
            @NonNull RideProgressBar dialogRideCancellationFeeHeadsUpRideProgressBar,
            @NonNull MaterialTextView dialogRideCancellationFeeHeadsUpSubTitleTv,
            @NonNull MaterialTextView dialogRideCancellationFeeHeadsUpTitleTv,
            @NonNull AppCompatImageView feeHeadsUpDriverImage, @NonNull MaterialTextView feeHeadsUpDriverRating,
            @NonNull MaterialTextView feeHeadsUpPenalizeWarnText, @NonNull LinearLayout headsupPreventionActions) {
        this.rootView = rootView;
        this.dialogRideCancellationFeeHeadsUpImg = dialogRideCancellationFeeHeadsUpImg;
        this.dialogRideCancellationFeeHeadsUpRideProgressBar = dialogRideCancellationFeeHeadsUpRideProgressBar;
        this.dialogRideCancellationFeeHeadsUpSubTitleTv = dialogRideCancellationFeeHeadsUpSubTitleTv;
        this.dialogRideCancellationFeeHeadsUpTitleTv = dialogRideCancellationFeeHeadsUpTitleTv;
        this.feeHeadsUpDriverImage = feeHeadsUpDriverImage;
        this.feeHeadsUpDriverRating = feeHeadsUpDriverRating;
        this.feeHeadsUpPenalizeWarnText = feeHeadsUpPenalizeWarnText;
        this.headsupPreventionActions = headsupPreventionActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelRideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root gets no parent layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelRideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is attached with addView just when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutRes.dialog_ride_cancellation_fee_headsup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelRideDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup lands after the block, with id still set to the id that
        // failed.
        missingId:
        {
            id = ViewIds.dialog_ride_cancellation_fee_heads_up_img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = ViewIds.dialog_ride_cancellation_fee_heads_up_rideProgressBar;
            RideProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.dialog_ride_cancellation_fee_heads_up_sub_title_tv;
            MaterialTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = ViewIds.dialog_ride_cancellation_fee_heads_up_title_tv;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.fee_heads_up_driver_image;
            AppCompatImageView driverImage = ViewBindings.findChildViewById(rootView, id);
            if (driverImage == null) {
                break missingId;
            }

            id = ViewIds.fee_heads_up_driver_rating;
            MaterialTextView driverRating = ViewBindings.findChildViewById(rootView, id);
            if (driverRating == null) {
                break missingId;
            }

            id = ViewIds.fee_heads_up_penalize_warn_text;
            MaterialTextView penalizeWarnText = ViewBindings.findChildViewById(rootView, id);
            if (penalizeWarnText == null) {
                break missingId;
            }

            id = ViewIds.headsup_prevention_actions;
            LinearLayout preventionActions = ViewBindings.findChildViewById(rootView, id);
            if (preventionActions == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
            return new CancelRideDialogBinding((LinearLayout) rootView, img, progressBar, subTitle, title,
                    driverImage, driverRating, penalizeWarnText, preventionActions);
        }
        // For a missing driver rating, for example, the message ends with
        // id/fee_heads_up_driver_rating, the type and entry that getResourceName returns after the
        // package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
