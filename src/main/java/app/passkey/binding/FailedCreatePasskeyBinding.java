/*
 * Turns the failed passkey creation layout, rooted at a FailedCreatePasskeyView, into an object
 * with typed fields: two images, two text views and two IxbeFen views. The inflate overloads
 * always finish in bind. bind looks up the six children alphabetically and returns a binding only
 * when all six are present. Otherwise it throws, naming the first missing id, so callers can use
 * every field without null checks.
 */
package app.passkey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.drawable3.PasskeyNavigationDirections;

import cab.tallano.passenger.passkey.impl.units.failedCreatePasskey.FailedCreatePasskeyView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the {@code view_failed_create_passkey} layout.
 */
public final class FailedCreatePasskeyBinding implements ViewBinding {

    @NonNull
    public final FailedCreatePasskeyView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageButton;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final MaterialTextView description;

    /**
     * ignoreBtn and retryBTN share one type and differ only by id, so a layout that swapped their
     * ids would still bind without error.
     */
    @NonNull
    public final IxbeFen ignoreBtn;

    @NonNull
    public final IxbeFen retryBTN;

    @NonNull
    public final MaterialTextView title;

    /**
     * Fields are stored exactly as passed; bind supplies them in this same order.
     */
    public FailedCreatePasskeyBinding(@NonNull final FailedCreatePasskeyView rootView,
                                      @NonNull final AppCompatImageView appCompatImageButton,
                                      @NonNull final AppCompatImageView closeImage,
                                      @NonNull final MaterialTextView description,
                                      @NonNull final IxbeFen ignoreBtn,
                                      @NonNull final IxbeFen retryBTN,
                                      @NonNull final MaterialTextView title) {
        this.rootView = rootView;
        this.appCompatImageButton = appCompatImageButton;
        this.closeImage = closeImage;
        this.description = description;
        this.ignoreBtn = ignoreBtn;
        this.retryBTN = retryBTN;
        this.title = title;
    }

    @Override
    @NonNull
    public FailedCreatePasskeyView getRoot() {
        return rootView;
    }

    @NonNull
    public static FailedCreatePasskeyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FailedCreatePasskeyBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent,
                                                     final boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root for bind; the parent, if
        // present, only shapes layout params.
        View root = inflater.inflate(LayoutIds.view_failed_create_passkey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FailedCreatePasskeyBinding bind(@NonNull final View rootView) {
        // id tracks the current lookup, so it still names the failing view when control leaves the
        // labeled block.
        int id;
        missingId: {
            id = PasskeyNavigationDirections.appCompatImageButton;
            AppCompatImageView appCompatImageButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageButton == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.closeImage;
            AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.description;
            MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.ignoreBtn;
            IxbeFen ignoreBtn = (IxbeFen) ViewBindings.findChildViewById(rootView, id);
            if (ignoreBtn == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.retryBTN;
            // Same cast as ignoreBtn. A non-IxbeFen view under this id fails with
            // ClassCastException rather than the missing-view message.
            IxbeFen retryBTN = (IxbeFen) ViewBindings.findChildViewById(rootView, id);
            if (retryBTN == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires the layout root to be a FailedCreatePasskeyView; the cast fails otherwise.
            return new FailedCreatePasskeyBinding((FailedCreatePasskeyView) rootView, appCompatImageButton,
                    closeImage, description, ignoreBtn, retryBTN, title);
        }
        // Reached only through a break. The numeric id becomes a package:type/entry name so the
        // thrown message identifies the missing view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
