/*
 * Wraps a layout rooted in a LinearLayout with typed references to its three required children.
 * inflate creates the tree from LayoutIds.view_update, optionally adds it to a parent, and hands
 * the root to bind. bind finds the description, image and title views by id. It either returns the
 * binding or throws NullPointerException naming the absent id.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

import cab.tallano.passenger.LayoutIds;
import app.resources10.ResourceIds;

public final class ViewUpdateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView viewForceUpdateDescription;

    @NonNull
    public final TallanoIllustration viewForceUpdateImageView;

    @NonNull
    public final MaterialTextView viewForceUpdateTitle;

    public ViewUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView viewForceUpdateDescription,
            @NonNull TallanoIllustration viewForceUpdateImageView,
            @NonNull MaterialTextView viewForceUpdateTitle) {
        this.rootView = rootView;
        this.viewForceUpdateDescription = viewForceUpdateDescription;
        this.viewForceUpdateImageView = viewForceUpdateImageView;
        this.viewForceUpdateTitle = viewForceUpdateTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root carries no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives layout params derived from the parent while
        // still returning the inflated root itself. addView then attaches it only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.view_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order description, image, title. The first null breaks out of the
        // labeled block with id still set to that lookup. A layout lacking both the image and the
        // title therefore reports only view_force_update_image_view.
        missingId: {
            id = ResourceIds.view_force_update_description;
            MaterialTextView viewForceUpdateDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewForceUpdateDescription == null) {
                break missingId;
            }

            id = ResourceIds.view_force_update_image_view;
            TallanoIllustration viewForceUpdateImageView = ViewBindings.findChildViewById(rootView, id);
            if (viewForceUpdateImageView == null) {
                break missingId;
            }

            id = ResourceIds.view_force_update_title;
            MaterialTextView viewForceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewForceUpdateTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast fails with ClassCastException
            // if the root is not a LinearLayout.
            return new ViewUpdateBinding((LinearLayout) rootView, viewForceUpdateDescription, viewForceUpdateImageView,
                    viewForceUpdateTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
