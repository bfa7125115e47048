/*
 * Inflates the call-centre content with no parent and finds its two call-centre cells by id once,
 * in the constructor.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/**
 * The call-centre dialog's content (view_support_call_centers): the ride's and the box delivery's
 * call centres, each hidden until the help tab shows it.
 */
public final class SupportCallCentersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final IconCell supportCallTallanoCab;
    @NonNull
    public final IconCell supportCallValdeTia;

    private SupportCallCentersBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        supportCallTallanoCab = rootView.findViewById(R.id.supportCallTallanoCab);
        supportCallValdeTia = rootView.findViewById(R.id.supportCallValdeTia);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportCallCentersBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_support_call_centers, null, false);
        // The layout's root must be a LinearLayout, or the cast throws.
        return new SupportCallCentersBinding((LinearLayout) root);
    }
}
