/*
 * Gives typed access to one item_child_action_row row. inflate creates the row under an optional
 * parent and hands it to bind. bind finds the action icon, navigation icon, divider and reason
 * text by id, in that order, and wraps them with the root. The first id that is not found ends the
 * lookup with a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one prevention action's row (item_child_action_row): its icon, its title, the arrow that
 * leads on and the divider under it.
 */
public final class CancelActionRowBinding implements ViewBinding {

    /**
     * Exposed as a public field as well as through getRoot(); both give the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cancellationActionIcon;

    @NonNull
    public final AppCompatImageView cancellationNavIcon;

    @NonNull
    public final View cancellationReasonDivider;

    @NonNull
    public final MaterialTextView cancellationReasonTv;

    private CancelActionRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cancellationActionIcon,
            @NonNull AppCompatImageView cancellationNavIcon, @NonNull View cancellationReasonDivider,
            @NonNull MaterialTextView cancellationReasonTv) {
        this.rootView = rootView;
        this.cancellationActionIcon = cancellationActionIcon;
        this.cancellationNavIcon = cancellationNavIcon;
        this.cancellationReasonDivider = cancellationReasonDivider;
        this.cancellationReasonTv = cancellationReasonTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelActionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. With attachToParent true, addView attaches
        // the row, so parent must not be null.
        View root = inflater.inflate(LayoutRes.item_child_action_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelActionRowBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before each search, after a break it holds the id that failed.
        // For example, it is cancellation_nav_icon when only the navigation icon is absent, and
        // the icon found before it is dropped.
        missingId:
        {
            id = ViewIds.cancellation_action_icon;
            AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = ViewIds.cancellation_nav_icon;
            AppCompatImageView navIcon = ViewBindings.findChildViewById(rootView, id);
            if (navIcon == null) {
                break missingId;
            }

            // The divider is matched as a plain View, so any view type carrying this id is
            // accepted.
            id = ViewIds.cancellation_reason_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.cancellation_reason_tv;
            MaterialTextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a ConstraintLayout.
            return new CancelActionRowBinding((ConstraintLayout) rootView, actionIcon, navIcon, divider, reason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
