/*
 * Binds layout view_connection_error. inflate() builds the view and calls bind(), which finds the
 * roaming button, the Wi-Fi button and the subtitle under the root, and throws, naming the id,
 * when any of them is absent.
 */
package connectionerror;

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
 * The connection error (view_connection_error): the description with its retry link, the Wi-Fi and the roaming buttons.
 */
public final class ConnectionErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as a plain View, so any view class can carry this id.
     */
    @NonNull
    public final View btnRoamingConnection;

    @NonNull
    public final View btnWifiConnection;

    @NonNull
    public final TextView tvConnectionErrorSubtitle;

    private ConnectionErrorBinding(@NonNull View rootView, @NonNull View btnRoamingConnection, @NonNull View btnWifiConnection, @NonNull TextView tvConnectionErrorSubtitle) {
        this.rootView = rootView;
        this.btnRoamingConnection = btnRoamingConnection;
        this.btnWifiConnection = btnWifiConnection;
        this.tvConnectionErrorSubtitle = tvConnectionErrorSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take its layout params from parent
        // without being added; it is added by hand only when asked.
        View root = inflater.inflate(R.layout.view_connection_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectionErrorBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the error names the first missing one.
        int id;
        // A break leaves the block and skips the return.
        missingId: {
            id = R.id.btn_roaming_connection;
            // findChildViewById searches below the root's children and never matches the root
            // itself.
            View btnRoamingConnection = ViewBindings.findChildViewById(rootView, id);
            if (btnRoamingConnection == null) {
                break missingId;
            }
            id = R.id.btn_wifi_connection;
            View btnWifiConnection = ViewBindings.findChildViewById(rootView, id);
            if (btnWifiConnection == null) {
                break missingId;
            }
            id = R.id.tv_connection_error_subtitle;
            TextView tvConnectionErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectionErrorSubtitle == null) {
                break missingId;
            }
            return new ConnectionErrorBinding(rootView, btnRoamingConnection, btnWifiConnection, tvConnectionErrorSubtitle);
        }
        // getResourceName gives the package:type/entry form, such as ...:id/btn_wifi_connection.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
