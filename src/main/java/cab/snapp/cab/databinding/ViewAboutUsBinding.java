/*
 * Binds the about-us layout to typed view references. The static inflate methods inflate
 * R.layout.view_about_us and pass its root to bind. bind looks up six required child views by id
 * and returns a binding that holds them, or throws if one is missing, naming the first id it could
 * not find. The references are final and set once in the constructor, so callers use the public
 * fields or getRoot only after one of the static factories has returned.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.cab.units.about_us.AboutUsView;
import cab.tallano.snappuikit.cell.IconCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class ViewAboutUsBinding implements ViewBinding {
    /**
     * The root of the inflated layout, cast to AboutUsView in bind; getRoot returns this same
     * object, not a copy.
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
     * Stores the given views as they are and checks none of them; bind calls it only after every
     * lookup has returned non-null.
     */
    public ViewAboutUsBinding(@NonNull AboutUsView rootView,
            @NonNull MaterialTextView aboutUsContentTextView, @NonNull TallanoLoading aboutUsLoading,
            @NonNull IconCell aboutUsTermsCell, @NonNull TallanoToolbar aboutUsToolbar,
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
    public static ViewAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
        // instead of the layout's root, and bind would then search and cast the wrong view.
        // Attaching is done by hand below, which requires a non-null parent whenever
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAboutUsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that failed. The
        // checks stop at the first missing view: if about_us_loading is absent, that id is
        // reported even when later views are also absent.
        int id;
        missingId: {
            id = R.id.about_us_content_text_view;
            MaterialTextView aboutUsContentTextView = rootView.findViewById(id);
            if (aboutUsContentTextView == null) {
                break missingId;
            }

            id = R.id.about_us_loading;
            TallanoLoading aboutUsLoading = rootView.findViewById(id);
            if (aboutUsLoading == null) {
                break missingId;
            }

            id = R.id.about_us_terms_cell;
            IconCell aboutUsTermsCell = rootView.findViewById(id);
            if (aboutUsTermsCell == null) {
                break missingId;
            }

            id = R.id.about_us_toolbar;
            TallanoToolbar aboutUsToolbar = rootView.findViewById(id);
            if (aboutUsToolbar == null) {
                break missingId;
            }

            id = R.id.about_us_version_text_view;
            MaterialTextView aboutUsVersionTextView = rootView.findViewById(id);
            if (aboutUsVersionTextView == null) {
                break missingId;
            }

            id = R.id.view_about_us_scroll_container;
            NestedScrollView viewAboutUsScrollContainer = rootView.findViewById(id);
            if (viewAboutUsScrollContainer == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not an AboutUsView.
            return new ViewAboutUsBinding((AboutUsView) rootView, aboutUsContentTextView,
                    aboutUsLoading, aboutUsTermsCell, aboutUsToolbar, aboutUsVersionTextView,
                    viewAboutUsScrollContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // The label and this local can share a name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
