/*
 * Binds the bottom bar's merge layout, which has no root of its own. Its children are inflated
 * straight into the given parent, and the parent then serves as the binding's root. So inflate
 * needs a parent and always attaches. bind expects the view that holds both buttons and fails with
 * the first missing id in lookup order.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * The club home's bottom bar (club_bottom_bar, merged into its parent): the points and the received codes.
 */
public final class ClubBottomBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton prileVia;

    @NonNull
    public final MaterialButton receivedPoint;

    private ClubBottomBarBinding(@NonNull View rootView, @NonNull MaterialButton prileVia,
            @NonNull MaterialButton receivedPoint) {
        this.rootView = rootView;
        this.prileVia = prileVia;
        this.receivedPoint = receivedPoint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubBottomBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout can only be inflated into a parent, so a null one is rejected up front
        // with the parameter's name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.club_bottom_bar, parent);
        // The two-argument inflate attaches the children to parent, so the buttons are looked up
        // under parent itself.
        return bind(parent);
    }

    @NonNull
    public static ClubBottomBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.prile_via;
            MaterialButton prileVia = ViewBindings.findChildViewById(rootView, id);
            if (prileVia == null) {
                break missingId;
            }
            id = R.id.received_point;
            MaterialButton receivedPoint = ViewBindings.findChildViewById(rootView, id);
            if (receivedPoint == null) {
                break missingId;
            }
            return new ClubBottomBarBinding(rootView, prileVia, receivedPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
