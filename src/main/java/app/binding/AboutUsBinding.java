/*
 * Holds typed references to the children of the view_about_us layout, whose root must be an
 * AboutUsView. Callers either inflate the layout through one of the inflate overloads, which hand
 * the new root to bind, or call bind directly on a root they already have. bind resolves six
 * children by ID and only then builds the holder, so a missing child ends in a
 * NullPointerException rather than a half-filled binding. getRoot returns the same root object
 * that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

import cab.tallano.cab.side.units.about_us.AboutUsView;
import cab.tallano.snappuikit.cell.IconCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class AboutUsBinding implements ViewBinding {
    /**
     * bind casts the root to AboutUsView, so a layout whose root is another class fails with a
     * ClassCastException instead of producing a binding.
     */
    @NonNull
    public final AboutUsView rootView;

    @NonNull
    public final MaterialTextView aboutUsContentTextView;

    @NonNull
    public final TallanoLoading aboutUsLoading;

    @NonNull
    public final IconCell aboutUsTermsCell;

    @NonNull
    public final TallanoToolbar aboutUsToolbar;

    @NonNull
    public final MaterialTextView aboutUsVersionTextView;

    @NonNull
    public final NestedScrollView viewAboutUsScrollContainer;

    /**
     * Stores the given references without checking them; bind is the path that verifies each one
     * exists before calling this.
     */
    public AboutUsBinding(@NonNull AboutUsView rootView,
                          @NonNull MaterialTextView aboutUsContentTextView,
                          @NonNull TallanoLoading aboutUsLoading,
                          @NonNull IconCell aboutUsTermsCell,
                          @NonNull TallanoToolbar aboutUsToolbar,
                          @NonNull MaterialTextView aboutUsVersionTextView,
                          @NonNull NestedScrollView viewAboutUsScrollContainer) {
        this.rootView = rootView;
        this.aboutUsContentTextView = aboutUsContentTextView;
        this.aboutUsLoading = aboutUsLoading;
        this.aboutUsTermsCell = aboutUsTermsCell;
        this.aboutUsToolbar = aboutUsToolbar;
        this.aboutUsVersionTextView = aboutUsVersionTextView;
        this.viewAboutUsScrollContainer = viewAboutUsScrollContainer;
    }

    @Override
    @NonNull
    public AboutUsView getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate
        // would then return the parent instead of the new root, and bind needs the root; passing
        // parent still lets the root receive LayoutParams generated by that parent.
        View root = inflater.inflate(LayoutResources.view_about_us, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutUsBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the error path,
        // with id still holding the ID that was just tried.
        missingId: {
            id = NavigationIds.about_us_content_text_view;
            MaterialTextView aboutUsContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsContentTextView == null) {
                break missingId;
            }

            id = NavigationIds.about_us_loading;
            TallanoLoading aboutUsLoading = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsLoading == null) {
                break missingId;
            }

            id = NavigationIds.about_us_terms_cell;
            IconCell aboutUsTermsCell = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsTermsCell == null) {
                break missingId;
            }

            id = NavigationIds.about_us_toolbar;
            TallanoToolbar aboutUsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsToolbar == null) {
                break missingId;
            }

            id = NavigationIds.about_us_version_text_view;
            MaterialTextView aboutUsVersionTextView = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsVersionTextView == null) {
                break missingId;
            }

            id = NavigationIds.view_about_us_scroll_container;
            NestedScrollView viewAboutUsScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewAboutUsScrollContainer == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast comes last, so a missing child
            // is reported before a wrong root type.
            return new AboutUsBinding((AboutUsView) rootView, aboutUsContentTextView, aboutUsLoading,
                    aboutUsTermsCell, aboutUsToolbar, aboutUsVersionTextView, viewAboutUsScrollContainer);
        }
        // For example, if about_us_loading is absent, id holds that value and the message ends
        // with a resource name of the form package:id/about_us_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
