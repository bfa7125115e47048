/*
 * Binds the search_view_search layout to sixteen fields: the root plus fifteen child views. The
 * root is the imported SearchView class rather than android.widget.SearchView. The children cover
 * the toolbar, the search field, the add-location button, the favorites list, the results list,
 * and the empty and loading states. bind looks up the fifteen children one after another, each
 * lookup running only if the previous one succeeded, and returns the binding once all are present;
 * otherwise it throws a NullPointerException naming the first missing id. inflate creates the view
 * detached and attaches it only on request.
 */
package search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.map.search.impl.unit.SearchView;
import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

import app.res3.IdRes;
import app.res3.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchViewSearchBinding implements ViewBinding {

    /**
     * The same object bind received, cast to SearchView; getRoot returns it.
     */
    @NonNull
    public final SearchView root;
    /**
     * bind assigns the view with id addLocationButton to this type, so a different view class
     * there fails with ClassCastException.
     */
    @NonNull
    public final IxbeFen addLocationButton;
    /**
     * Only a plain View is needed, so any view class with favorite_divider satisfies bind.
     */
    @NonNull
    public final View favoriteDivider;
    /**
     * A ConstraintLayout Guideline is an invisible positioning aid rather than visible content,
     * yet bind still requires it.
     */
    @NonNull
    public final Guideline guidelineCenterVerticalLine;
    @NonNull
    public final MaterialTextView viewSearchEmptyDescription;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references in the
     * layout, so changing the group's visibility changes theirs.
     */
    @NonNull
    public final Group viewSearchEmptyGroup;
    @NonNull
    public final AppCompatImageView viewSearchEmptyIcon;
    @NonNull
    public final MaterialTextView viewSearchEmptyTitle;
    /**
     * Another Group; it and viewSearchLoadingGroup work like viewSearchEmptyGroup, each covering
     * its own set of referenced views.
     */
    @NonNull
    public final Group viewSearchFavoriteGroup;
    @NonNull
    public final RecyclerView viewSearchFavoriteRecycler;
    @NonNull
    public final SearchField viewSearchGeocodeEt;
    @NonNull
    public final TallanoLoading viewSearchLoading;
    @NonNull
    public final Group viewSearchLoadingGroup;
    @NonNull
    public final MaterialTextView viewSearchLoadingTv;
    /**
     * Distinct from viewSearchFavoriteRecycler; bind requires both lists to exist in the layout.
     */
    @NonNull
    public final RecyclerView viewSearchRecycler;
    /**
     * The toolbar is the last lookup, so it is reported missing only when every other child
     * exists.
     */
    @NonNull
    public final TallanoToolbar viewSearchToolbar;

    /**
     * Parameters follow the order bind uses for its lookups. The constructor stores them without
     * checks, so a caller that bypasses bind must supply non-null views itself.
     */
    public SearchViewSearchBinding(@NonNull final SearchView root,
                                   @NonNull final IxbeFen addLocationButton,
                                   @NonNull final View favoriteDivider,
                                   @NonNull final Guideline guidelineCenterVerticalLine,
                                   @NonNull final MaterialTextView viewSearchEmptyDescription,
                                   @NonNull final Group viewSearchEmptyGroup,
                                   @NonNull final AppCompatImageView viewSearchEmptyIcon,
                                   @NonNull final MaterialTextView viewSearchEmptyTitle,
                                   @NonNull final Group viewSearchFavoriteGroup,
                                   @NonNull final RecyclerView viewSearchFavoriteRecycler,
                                   @NonNull final SearchField viewSearchGeocodeEt,
                                   @NonNull final TallanoLoading viewSearchLoading,
                                   @NonNull final Group viewSearchLoadingGroup,
                                   @NonNull final MaterialTextView viewSearchLoadingTv,
                                   @NonNull final RecyclerView viewSearchRecycler,
                                   @NonNull final TallanoToolbar viewSearchToolbar) {
        this.root = root;
        this.addLocationButton = addLocationButton;
        this.favoriteDivider = favoriteDivider;
        this.guidelineCenterVerticalLine = guidelineCenterVerticalLine;
        this.viewSearchEmptyDescription = viewSearchEmptyDescription;
        this.viewSearchEmptyGroup = viewSearchEmptyGroup;
        this.viewSearchEmptyIcon = viewSearchEmptyIcon;
        this.viewSearchEmptyTitle = viewSearchEmptyTitle;
        this.viewSearchFavoriteGroup = viewSearchFavoriteGroup;
        this.viewSearchFavoriteRecycler = viewSearchFavoriteRecycler;
        this.viewSearchGeocodeEt = viewSearchGeocodeEt;
        this.viewSearchLoading = viewSearchLoading;
        this.viewSearchLoadingGroup = viewSearchLoadingGroup;
        this.viewSearchLoadingTv = viewSearchLoadingTv;
        this.viewSearchRecycler = viewSearchRecycler;
        this.viewSearchToolbar = viewSearchToolbar;
    }

    @Override
    @NonNull
    public SearchView getRoot() {
        return root;
    }

    @NonNull
    public static SearchViewSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent, so no layout params are generated for the root and it is
        // never attached.
        return inflate(inflater, null, false);
    }

    /**
     * parent is nullable here, but when attachToParent is true it must be non-null, because
     * addView is called on it.
     */
    @NonNull
    public static SearchViewSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                  final boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps exactly one addView
        // call, made only when requested.
        final View root = inflater.inflate(LayoutRes.search_view_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchViewSearchBinding bind(@NonNull final View rootView) {
        // id is reassigned before every lookup. When a lookup yields null, the remaining nested
        // ifs are skipped, the break below runs, and id still holds the failing view's id.
        int id;
        missingId:
        {
            // Lookups run in this fixed order, so only the first missing view is reported. For
            // example, if view_search_loading is absent, the ten earlier lookups have succeeded,
            // id equals IdRes.view_search_loading, and the four later views are never checked.
            id = IdRes.addLocationButton;
            final IxbeFen addLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (addLocationButton != null) {
                id = IdRes.favorite_divider;
                final View favoriteDivider = ViewBindings.findChildViewById(rootView, id);
                if (favoriteDivider != null) {
                    id = IdRes.guideline_center_vertical_line;
                    final Guideline guidelineCenterVerticalLine = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineCenterVerticalLine != null) {
                        id = IdRes.view_search_empty_description;
                        final MaterialTextView viewSearchEmptyDescription = ViewBindings.findChildViewById(rootView, id);
                        if (viewSearchEmptyDescription != null) {
                            // Group and Guideline objects are looked up like any other view, so
                            // they must carry these ids in the layout even though they draw
                            // nothing.
                            id = IdRes.view_search_empty_group;
                            final Group viewSearchEmptyGroup = ViewBindings.findChildViewById(rootView, id);
                            if (viewSearchEmptyGroup != null) {
                                id = IdRes.view_search_empty_icon;
                                final AppCompatImageView viewSearchEmptyIcon = ViewBindings.findChildViewById(rootView, id);
                                if (viewSearchEmptyIcon != null) {
                                    id = IdRes.view_search_empty_title;
                                    final MaterialTextView viewSearchEmptyTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (viewSearchEmptyTitle != null) {
                                        id = IdRes.view_search_favorite_group;
                                        final Group viewSearchFavoriteGroup = ViewBindings.findChildViewById(rootView, id);
                                        if (viewSearchFavoriteGroup != null) {
                                            id = IdRes.view_search_favorite_recycler;
                                            final RecyclerView viewSearchFavoriteRecycler = ViewBindings.findChildViewById(rootView, id);
                                            if (viewSearchFavoriteRecycler != null) {
                                                id = IdRes.view_search_geocode_et;
                                                final SearchField viewSearchGeocodeEt = ViewBindings.findChildViewById(rootView, id);
                                                if (viewSearchGeocodeEt != null) {
                                                    id = IdRes.view_search_loading;
                                                    final TallanoLoading viewSearchLoading = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewSearchLoading != null) {
                                                        id = IdRes.view_search_loading_group;
                                                        final Group viewSearchLoadingGroup = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewSearchLoadingGroup != null) {
                                                            id = IdRes.view_search_loading_tv;
                                                            final MaterialTextView viewSearchLoadingTv = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewSearchLoadingTv != null) {
                                                                id = IdRes.view_search_recycler;
                                                                final RecyclerView viewSearchRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewSearchRecycler != null) {
                                                                    id = IdRes.view_search_toolbar;
                                                                    final TallanoToolbar viewSearchToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewSearchToolbar != null) {
                                                                        // Reached only after all fifteen lookups succeed.
                                                                        // The root cast happens last, so a root that is not
                                                                        // a SearchView throws ClassCastException only here.
                                                                        return new SearchViewSearchBinding((SearchView) rootView, addLocationButton, favoriteDivider,
                                                                                guidelineCenterVerticalLine, viewSearchEmptyDescription, viewSearchEmptyGroup,
                                                                                viewSearchEmptyIcon, viewSearchEmptyTitle, viewSearchFavoriteGroup,
                                                                                viewSearchFavoriteRecycler, viewSearchGeocodeEt, viewSearchLoading,
                                                                                viewSearchLoadingGroup, viewSearchLoadingTv, viewSearchRecycler, viewSearchToolbar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever any lookup above returned null, because every success path returns
            // before this point.
            break missingId;
        }
        // Converts the failing id to its package:type/entry name; an id unknown to the resources
        // makes getResourceName throw Resources.NotFoundException instead.
        final String missingId1 = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so callers that handle missing-view failures
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
