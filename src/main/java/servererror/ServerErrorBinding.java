/*
 * Inflates the club's server error layout and binds its root together with the call-to-action
 * view, which bind finds by id under the root. inflate never attaches during inflation. It adds
 * the root to parent only when attachToParent is true, then binds.
 */
package servererror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/**
 * The server error (club_layout_server_error): the description and its call to action.
 */
public final class ServerErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View btnServerErrorCta;

    private ServerErrorBinding(@NonNull View rootView, @NonNull View btnServerErrorCta) {
        this.rootView = rootView;
        this.btnServerErrorCta = btnServerErrorCta;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.club_layout_server_error, parent, false);
        // parent must be non-null when attachToParent is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerErrorBinding bind(@NonNull View rootView) {
        int id;
        // When the block breaks, id still holds btn_server_error_cta, so the NullPointerException
        // message names that view's resource. A layout without that id always fails here.
        missingId: {
            id = R.id.btn_server_error_cta;
            View btnServerErrorCta = ViewBindings.findChildViewById(rootView, id);
            if (btnServerErrorCta == null) {
                break missingId;
            }
            return new ServerErrorBinding(rootView, btnServerErrorCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
