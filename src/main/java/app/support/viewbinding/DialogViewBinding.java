/*
 * Inflates the layout and keeps only its root view. No child views are looked up, so callers reach
 * them through getRoot.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.LayoutIds;

/**
 * The view of the dialog that says a ticket was sent (view_submit_ticket_success): its illustration
 * and title.
 */
public final class DialogViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private DialogViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater build layout params for
        // it. A true attachToParent then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.view_submit_ticket_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogViewBinding(root);
    }
}
