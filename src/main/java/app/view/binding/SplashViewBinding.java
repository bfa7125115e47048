/*
 * Gives typed, non-null access to a SplashView layout and six views inside it. inflate builds the
 * view tree from LayoutIds.view_splash, adds it to a parent if asked, then passes the root to
 * bind. bind looks up the six children by id in a fixed order. It either builds the binding or
 * throws NullPointerException naming the first id it could not find.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.passenger.app_starter.units.splash.SplashView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

import cab.tallano.passenger.LayoutIds;
import app.resources10.ResourceIds;

public final class SplashViewBinding implements ViewBinding {
    @NonNull
    public final SplashView rootView;

    @NonNull
    public final CoordinatorLayout snackBarCoordinatorLayout;

    @NonNull
    public final AppCompatImageView splashCenterImageView;

    @NonNull
    public final IxbeFen splashTryAgainButton;

    @NonNull
    public final MaterialTextView splashTryAgainButtonDescription;

    @NonNull
    public final MaterialTextView splashTryAgainMessage;

    @NonNull
    public final MaterialTextView splashVersionNameTv;

    public SplashViewBinding(@NonNull SplashView rootView,
            @NonNull CoordinatorLayout snackBarCoordinatorLayout,
            @NonNull AppCompatImageView splashCenterImageView,
            @NonNull IxbeFen splashTryAgainButton,
            @NonNull MaterialTextView splashTryAgainButtonDescription,
            @NonNull MaterialTextView splashTryAgainMessage,
            @NonNull MaterialTextView splashVersionNameTv) {
        this.rootView = rootView;
        this.snackBarCoordinatorLayout = snackBarCoordinatorLayout;
        this.splashCenterImageView = splashCenterImageView;
        this.splashTryAgainButton = splashTryAgainButton;
        this.splashTryAgainButtonDescription = splashTryAgainButtonDescription;
        this.splashTryAgainMessage = splashTryAgainMessage;
        this.splashVersionNameTv = splashVersionNameTv;
    }

    @Override
    @NonNull
    public SplashView getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root gets no layout params from a
        // container; the caller places it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, while a given parent still supplies layout params. Attaching is then
        // done by hand. With attachToParent true the parent must be non-null, because addView is
        // called on it directly.
        View root = inflater.inflate(LayoutIds.view_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashViewBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress. When a lookup returns null, break leaves the
        // labeled block and skips the constructor, so the code after the block reports exactly
        // that id. Example: if splash_try_again_button is absent, id still equals
        // ResourceIds.splash_try_again_button when the message is built, whatever later lookups
        // would have found.
        int id;
        missingId: {
            id = ResourceIds.snack_bar_coordinator_layout;
            CoordinatorLayout snackBarCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (snackBarCoordinatorLayout == null) {
                break missingId;
            }

            id = ResourceIds.splash_center_image_view;
            AppCompatImageView splashCenterImageView = ViewBindings.findChildViewById(rootView, id);
            if (splashCenterImageView == null) {
                break missingId;
            }

            id = ResourceIds.splash_try_again_button;
            IxbeFen splashTryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (splashTryAgainButton == null) {
                break missingId;
            }

            id = ResourceIds.splash_try_again_button_description;
            MaterialTextView splashTryAgainButtonDescription = ViewBindings.findChildViewById(rootView, id);
            if (splashTryAgainButtonDescription == null) {
                break missingId;
            }

            id = ResourceIds.splash_try_again_message;
            MaterialTextView splashTryAgainMessage = ViewBindings.findChildViewById(rootView, id);
            if (splashTryAgainMessage == null) {
                break missingId;
            }

            id = ResourceIds.splash_version_name_tv;
            MaterialTextView splashVersionNameTv = ViewBindings.findChildViewById(rootView, id);
            if (splashVersionNameTv == null) {
                break missingId;
            }

            // The cast to SplashView runs only after all six children are found. A root of any
            // other type then fails with ClassCastException rather than with the missing-view
            // message.
            return new SplashViewBinding((SplashView) rootView, snackBarCoordinatorLayout, splashCenterImageView,
                    splashTryAgainButton, splashTryAgainButtonDescription, splashTryAgainMessage, splashVersionNameTv);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
