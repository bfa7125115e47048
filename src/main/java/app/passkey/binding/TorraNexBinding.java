/*
 * Wraps the passkey offer layout's views in one object. inflate creates the tree from
 * R.layout.view_offer_create_passkey, may attach it to a parent, and passes the root to bind,
 * which collects six children by id. Unlike the other bindings here, bind does no null checks. The
 * constructor is private, so bind is the only way to build one.
 */
package app.passkey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.passenger.passkey.impl.units.torraNex.TorraNexView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the {@code view_offer_create_passkey} layout, the passkey offer's page.
 */
public final class TorraNexBinding implements ViewBinding {

    @NonNull
    public final TorraNexView rootView;

    @NonNull
    public final IxbeFen createPasskeyBTN;

    @NonNull
    public final MaterialTextView createPasskeyDescription;

    @NonNull
    public final MaterialTextView createPasskeyTitle;

    @NonNull
    public final IxbeFen ignoreBtn;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TallanoToolbar toolbar;

    private TorraNexBinding(@NonNull TorraNexView rootView, @NonNull IxbeFen createPasskeyBTN,
                            @NonNull MaterialTextView createPasskeyDescription, @NonNull MaterialTextView createPasskeyTitle,
                            @NonNull IxbeFen ignoreBtn, @NonNull ConstraintLayout parent, @NonNull TallanoToolbar toolbar) {
        this.rootView = rootView;
        this.createPasskeyBTN = createPasskeyBTN;
        this.createPasskeyDescription = createPasskeyDescription;
        this.createPasskeyTitle = createPasskeyTitle;
        this.ignoreBtn = ignoreBtn;
        this.parent = parent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public TorraNexView getRoot() {
        return rootView;
    }

    @NonNull
    public static TorraNexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, is returned and bound; the
        // root is added to parent by hand, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_offer_create_passkey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TorraNexBinding bind(@NonNull View rootView) {
        // Each findViewById result goes straight into a field, so a missing id leaves that field
        // null rather than throwing here; the root cast throws ClassCastException if the layout
        // root is not a TorraNexView.
        return new TorraNexBinding((TorraNexView) rootView,
                rootView.findViewById(R.id.createPasskeyBTN),
                rootView.findViewById(R.id.createPasskeyDescription),
                rootView.findViewById(R.id.createPasskeyTitle),
                rootView.findViewById(R.id.ignoreBtn),
                rootView.findViewById(R.id.parent),
                rootView.findViewById(R.id.toolbar));
    }
}
