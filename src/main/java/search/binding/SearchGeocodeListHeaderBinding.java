/*
 * Binds the search_geocode_search_list_header layout: a RelativeLayout root with two
 * MaterialTextView children, the powered-by view and the title. bind finds them in that order and
 * returns a binding only if both exist; a missing one aborts with a NullPointerException carrying
 * its resource name. Inflation is detached, with optional attachment through addView before
 * binding.
 */
package search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import app.res3.IdRes;
import app.res3.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchGeocodeListHeaderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MaterialTextView geocodeSearchListHeaderPoweredByIv;
    @NonNull
    public final MaterialTextView geocodeSearchListHeaderTitleTv;

    public SearchGeocodeListHeaderBinding(@NonNull final RelativeLayout root,
                                          @NonNull final MaterialTextView geocodeSearchListHeaderPoweredByIv,
                                          @NonNull final MaterialTextView geocodeSearchListHeaderTitleTv) {
        this.root = root;
        this.geocodeSearchListHeaderPoweredByIv = geocodeSearchListHeaderPoweredByIv;
        this.geocodeSearchListHeaderTitleTv = geocodeSearchListHeaderTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchGeocodeListHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchGeocodeListHeaderBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                                         final boolean attachToParent) {
        // parent is used only for layout params here; attaching waits for the check below.
        final View root = inflater.inflate(LayoutRes.search_geocode_search_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchGeocodeListHeaderBinding bind(@NonNull final View rootView) {
        // Set before each lookup, id ends up naming the first child that could not be found; if
        // the powered-by view is absent, the title is never looked up.
        int id;
        missingId:
        {
            id = IdRes.geocode_search_list_header_powered_by_iv;
            final MaterialTextView geocodeSearchListHeaderPoweredByIv = ViewBindings.findChildViewById(rootView, id);
            if (geocodeSearchListHeaderPoweredByIv != null) {
                id = IdRes.geocode_search_list_header_title_tv;
                final MaterialTextView geocodeSearchListHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
                if (geocodeSearchListHeaderTitleTv != null) {
                    // Reached only when both children are present; the root cast runs last.
                    return new SearchGeocodeListHeaderBinding((RelativeLayout) rootView, geocodeSearchListHeaderPoweredByIv,
                            geocodeSearchListHeaderTitleTv);
                }
            }
            break missingId;
        }
        // Converts the failing id into its full resource name; getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        final String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
