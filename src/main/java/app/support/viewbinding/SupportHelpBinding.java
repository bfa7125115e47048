/*
 * Inflates the help tab, whose root must be the help view class. It finds the list by id and
 * passes the shimmer's view to SupportTicketsShimmerBinding.bind, once, at construction. inflate
 * is the only way to build one.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources21.LayoutIds;
import cab.tallano.passenger.R;
import cab.tallano.support.impl.units.support_help.SupportHelpView;

/**
 * Views of the help tab (view_support_help): the list of the help's rows and its loading shimmer.
 */
public final class SupportHelpBinding implements ViewBinding {
    @NonNull
    public final SupportHelpView rootView;
    @NonNull
    public final RecyclerView supportHelpRecyclerview;
    @NonNull
    public final SupportTicketsShimmerBinding supportHelpShimmer;

    private SupportHelpBinding(@NonNull SupportHelpView rootView) {
        this.rootView = rootView;
        supportHelpRecyclerview = rootView.findViewById(R.id.supportHelpRecyclerview);
        // The help tab reuses the tickets shimmer binding for its loading placeholder.
        supportHelpShimmer = SupportTicketsShimmerBinding.bind(rootView.findViewById(R.id.supportHelpShimmer));
    }

    @Override
    @NonNull
    public SupportHelpView getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params for that
        // parent. A true attachToParent then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.view_support_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SupportHelpBinding((SupportHelpView) root);
    }
}
