/*
 * Builds a typed holder for the support search layout, giving direct references to its search
 * field, result list, titles, toolbar and empty-list views. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and then delegate to bind. bind resolves each
 * child by id in a fixed order, and only when all of them are present does it construct the
 * binding around the root cast to the search screen's view. The first id that cannot be found
 * stops the process with a NullPointerException that carries that id's resource name.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.snapp.support.impl.units.support_search.SupportSearchView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds nine child references plus the root. All are final and set once, so a binding reflects the
 * view tree as it stood when bind ran.
 */
public final class SupportSearchBinding implements ViewBinding {
    @NonNull
    public final SupportSearchView root;

    @NonNull
    public final Group emptyListGroup;

    @NonNull
    public final AppCompatImageView emptyListImageView;

    @NonNull
    public final MaterialTextView emptyListTextViewPart1;

    @NonNull
    public final MaterialTextView emptyListTextViewPart2;

    @NonNull
    public final SearchField supportSearchField;

    @NonNull
    public final MaterialTextView supportSearchResultTitle;

    @NonNull
    public final RecyclerView supportSearchResults;

    @NonNull
    public final MaterialTextView supportSearchTitle;

    @NonNull
    public final TallanoToolbar supportSearchToolbar;

    /**
     * Performs plain field assignment with no validation; a binding built here by hand can hold
     * views from different trees, which bind never produces.
     */
    public SupportSearchBinding(@NonNull SupportSearchView rootView,
            @NonNull Group emptyListGroup, @NonNull AppCompatImageView emptyListImageView,
            @NonNull MaterialTextView emptyListTextViewPart1,
            @NonNull MaterialTextView emptyListTextViewPart2,
            @NonNull SearchField supportSearchField,
            @NonNull MaterialTextView supportSearchResultTitle,
            @NonNull RecyclerView supportSearchResults,
            @NonNull MaterialTextView supportSearchTitle,
            @NonNull TallanoToolbar supportSearchToolbar) {
        this.root = rootView;
        this.emptyListGroup = emptyListGroup;
        this.emptyListImageView = emptyListImageView;
        this.emptyListTextViewPart1 = emptyListTextViewPart1;
        this.emptyListTextViewPart2 = emptyListTextViewPart2;
        this.supportSearchField = supportSearchField;
        this.supportSearchResultTitle = supportSearchResultTitle;
        this.supportSearchResults = supportSearchResults;
        this.supportSearchTitle = supportSearchTitle;
        this.supportSearchToolbar = supportSearchToolbar;
    }

    /**
     * Returns the root with its concrete search-screen type, so callers need no cast.
     */
    @Override
    @NonNull
    public SupportSearchView getRoot() {
        return root;
    }

    @NonNull
    public static SupportSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so layout params for
        // the root are not built from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, because the inflater would then return the
        // parent; bind must receive the layout's own root.
        View root = inflater.inflate(LayoutIds.view_support_search, parent, false);
        // A null parent with attachToParent true reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The block ends in either a return or a break; falling out of it is possible only through
        // a break, which leaves id set to the failed lookup.
        missingId: {
            id = ViewIds.empty_list_group;
            // A view found under this id but of another class fails at this assignment with
            // ClassCastException rather than being reported as missing.
            Group emptyListGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyListGroup == null) {
                break missingId;
            }

            id = ViewIds.empty_list_image_view;
            AppCompatImageView emptyListImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyListImageView == null) {
                break missingId;
            }

            id = ViewIds.empty_list_text_view_part1;
            MaterialTextView emptyListTextViewPart1 = ViewBindings.findChildViewById(rootView, id);
            if (emptyListTextViewPart1 == null) {
                break missingId;
            }

            id = ViewIds.empty_list_text_view_part2;
            MaterialTextView emptyListTextViewPart2 = ViewBindings.findChildViewById(rootView, id);
            if (emptyListTextViewPart2 == null) {
                break missingId;
            }

            // The field is looked up like any plain child; no listeners or state are attached at
            // this point.
            id = ViewIds.support_search_field;
            SearchField supportSearchField = ViewBindings.findChildViewById(rootView, id);
            if (supportSearchField == null) {
                break missingId;
            }

            id = ViewIds.support_search_result_title;
            MaterialTextView supportSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (supportSearchResultTitle == null) {
                break missingId;
            }

            id = ViewIds.support_search_results;
            RecyclerView supportSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (supportSearchResults == null) {
                break missingId;
            }

            id = ViewIds.support_search_title;
            MaterialTextView supportSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (supportSearchTitle == null) {
                break missingId;
            }

            id = ViewIds.support_search_toolbar;
            TallanoToolbar supportSearchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (supportSearchToolbar == null) {
                break missingId;
            }

            // The root cast happens only after all nine lookups succeed, so a wrong root type
            // shows up as ClassCastException rather than as a missing id.
            return new SupportSearchBinding((SupportSearchView) rootView, emptyListGroup,
                    emptyListImageView, emptyListTextViewPart1, emptyListTextViewPart2,
                    supportSearchField, supportSearchResultTitle, supportSearchResults,
                    supportSearchTitle, supportSearchToolbar);
        }
        // Converts the last assigned id to its full resource name for the message; an id unknown
        // to these resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
