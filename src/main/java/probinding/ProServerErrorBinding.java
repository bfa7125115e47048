/*
 * Binds the server error view's retry call to action and its subtitle. Unlike the merged component
 * bindings here, inflate creates the layout's own root, optionally adds it to the parent, and
 * binds that root. bind then requires both the button and the subtitle under it.
 */
package probinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/**
 * A pro page's server error (tallano_pro_layout_server_error): the description and its retry call to action.
 */
public final class ProServerErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Held as a plain View, so the layout may use any view type for this id.
     */
    @NonNull
    public final View btnServerErrorCta;

    @NonNull
    public final TextView tvServerErrorSubtitle;

    private ProServerErrorBinding(@NonNull View rootView, @NonNull View btnServerErrorCta, @NonNull TextView tvServerErrorSubtitle) {
        this.rootView = rootView;
        this.btnServerErrorCta = btnServerErrorCta;
        this.tvServerErrorSubtitle = tvServerErrorSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout parameters without
        // adding the view yet.
        View root = inflater.inflate(R.layout.tallano_pro_layout_server_error, parent, false);
        // With attachToParent true the parent must be non-null, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProServerErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_server_error_cta;
            View btnServerErrorCta = ViewBindings.findChildViewById(rootView, id);
            if (btnServerErrorCta == null) {
                break missingId;
            }
            id = R.id.tv_server_error_subtitle;
            TextView tvServerErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServerErrorSubtitle == null) {
                break missingId;
            }
            return new ProServerErrorBinding(rootView, btnServerErrorCta, tvServerErrorSubtitle);
        }
        // The message names the first missing view, checking the call to action before the
        // subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
