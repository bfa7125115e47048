/*
 * Wraps the root of layout view_call_permissions, which must be a CallPermissionsView. There is no
 * bind() and no child lookup, so only inflate() gives an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.snapp.call.impl.units.permission.CallPermissionsView;
import cab.tallano.passenger.R;

/**
 * Binds the call permission screen, whose view only hosts the permission dialog.
 */
public final class CallPermissionsBinding implements ViewBinding {
    @NonNull
    private final CallPermissionsView rootView;

    private CallPermissionsBinding(@NonNull CallPermissionsView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CallPermissionsView getRoot() {
        return rootView;
    }

    @NonNull
    public static CallPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root takes its layout params from parent and is added only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_call_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException for any other root class.
        return new CallPermissionsBinding((CallPermissionsView) root);
    }
}
