/*
 * Holds typed references into the hard-of-hearing accessibility dialog layout: a ConstraintLayout
 * root with an avatar button, an illustration and two text views. Either inflate overload builds
 * the tree and hands it to bind. bind checks the four required children in a fixed order and
 * either returns a fully populated binding or throws naming the first missing one. Once
 * construction succeeds through bind, every field is final and non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton;
import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

public final class HardOfHearingDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout driverRoot;

    @NonNull
    public final BadgedImageButton ivDriverAvatar;

    @NonNull
    public final TallanoIllustration ivIcon;

    @NonNull
    public final MaterialTextView tvDriverName;

    @NonNull
    public final MaterialTextView tvText;

    /**
     * Stores the views as given with no lookups or checks, so views passed here directly are not
     * verified to come from one tree.
     */
    public HardOfHearingDialogBinding(@NonNull ConstraintLayout driverRoot,
            @NonNull BadgedImageButton ivDriverAvatar, @NonNull TallanoIllustration ivIcon,
            @NonNull MaterialTextView tvDriverName, @NonNull MaterialTextView tvText) {
        this.driverRoot = driverRoot;
        this.ivDriverAvatar = ivDriverAvatar;
        this.ivIcon = ivIcon;
        this.tvDriverName = tvDriverName;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return driverRoot;
    }

    @NonNull
    public static HardOfHearingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HardOfHearingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can derive layout params for the root; false keeps
        // it detached until the addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(LayoutRes.dialog_accessibility_hard_of_hearing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HardOfHearingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so breaking out leaves id pointing at the
        // view that was not found and skips the remaining lookups.
        missingId:
        {
            id = ViewIds.iv_driver_avatar;
            BadgedImageButton ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDriverAvatar == null) {
                break missingId;
            }

            id = ViewIds.iv_icon;
            TallanoIllustration ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_driver_name;
            MaterialTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = ViewIds.tv_text;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root cast happens only after all four children are found, so a root of another
            // type throws ClassCastException here instead of the missing-view message.
            return new HardOfHearingDialogBinding((ConstraintLayout) rootView, ivDriverAvatar, ivIcon, tvDriverName, tvText);
        }
        // Example: if iv_driver_avatar and iv_icon resolve but tv_driver_name does not, id is
        // ViewIds.tv_driver_name and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
