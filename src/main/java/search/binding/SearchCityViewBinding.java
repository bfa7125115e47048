/*
 * Wraps the inflated city-search layout and exposes its root and thirteen child views as final
 * fields, so callers reach them without repeated lookups. Control runs from inflate to bind to the
 * constructor: inflate builds the view tree from the layout resource and optionally attaches it,
 * bind resolves each child by resource ID, and only then is the holder constructed. A binding
 * obtained through bind has every field filled; otherwise bind throws before any object exists.
 * Beyond these final references no state is kept, and nothing is mutated after construction.
 */
package search.binding;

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

import app.res3.IdRes;
import app.res3.LayoutRes;

import cab.tallano.map.search.impl.unit.city_search.SearchCityView;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * The fields are assigned once in the constructor and never reassigned, so a binding stays tied to
 * the single view tree it was built from.
 */
public final class SearchCityViewBinding implements ViewBinding {
  @NonNull
  public final SearchCityView rootView;

  @NonNull
  public final SearchField viewSearchCityEt;

  @NonNull
  public final Group viewSearchCityGroup;

  @NonNull
  public final View viewSearchCitySeprator;

  @NonNull
  public final MaterialTextView viewSearchEmptyDescription;

  @NonNull
  public final Group viewSearchEmptyGroup;

  @NonNull
  public final AppCompatImageView viewSearchEmptyIcon;

  @NonNull
  public final MaterialTextView viewSearchEmptyTv;

  @NonNull
  public final View viewSearchInputSeprator;

  @NonNull
  public final TallanoLoading viewSearchLoading;

  @NonNull
  public final Group viewSearchLoadingGroup;

  @NonNull
  public final MaterialTextView viewSearchLoadingTv;

  @NonNull
  public final RecyclerView viewSearchRecycler;

  @NonNull
  public final TallanoToolbar viewSearchToolbar;

  /**
   * Stores the given references as they are without checking them; bind is the path that
   * guarantees none is null.
   */
  public SearchCityViewBinding(@NonNull SearchCityView rootView,
      @NonNull SearchField viewSearchCityEt, @NonNull Group viewSearchCityGroup,
      @NonNull View viewSearchCitySeprator, @NonNull MaterialTextView viewSearchEmptyDescription,
      @NonNull Group viewSearchEmptyGroup, @NonNull AppCompatImageView viewSearchEmptyIcon,
      @NonNull MaterialTextView viewSearchEmptyTv, @NonNull View viewSearchInputSeprator,
      @NonNull TallanoLoading viewSearchLoading, @NonNull Group viewSearchLoadingGroup,
      @NonNull MaterialTextView viewSearchLoadingTv, @NonNull RecyclerView viewSearchRecycler,
      @NonNull TallanoToolbar viewSearchToolbar) {
    this.rootView = rootView;
    this.viewSearchCityEt = viewSearchCityEt;
    this.viewSearchCityGroup = viewSearchCityGroup;
    this.viewSearchCitySeprator = viewSearchCitySeprator;
    this.viewSearchEmptyDescription = viewSearchEmptyDescription;
    this.viewSearchEmptyGroup = viewSearchEmptyGroup;
    this.viewSearchEmptyIcon = viewSearchEmptyIcon;
    this.viewSearchEmptyTv = viewSearchEmptyTv;
    this.viewSearchInputSeprator = viewSearchInputSeprator;
    this.viewSearchLoading = viewSearchLoading;
    this.viewSearchLoadingGroup = viewSearchLoadingGroup;
    this.viewSearchLoadingTv = viewSearchLoadingTv;
    this.viewSearchRecycler = viewSearchRecycler;
    this.viewSearchToolbar = viewSearchToolbar;
  }

  @Override
  @NonNull
  public SearchCityView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated tree comes back detached and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off so that root is the layout's own top view rather than
    // the parent, which bind needs to cast and search; the parent still supplies layout parameters
    // when given.
    View root = inflater.inflate(LayoutRes.search_view_search_city, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is dereferenced here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view tree that already exists, such as one inflated elsewhere, as long as it
   * contains every expected ID.
   */
  @NonNull
  public static SearchCityViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Leaving this block early skips the return, so control falls through to the error path with
    // id still holding the ID that failed. For example, if the city group is absent, id is left at
    // view_search_city_group and the eleven lookups after it never run.
    missingId: {
      id = IdRes.view_search_city_et;
      SearchField viewSearchCityEt = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchCityEt == null) {
        break missingId;
      }

      id = IdRes.view_search_city_group;
      Group viewSearchCityGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchCityGroup == null) {
        break missingId;
      }

      id = IdRes.view_search_city_seprator;
      View viewSearchCitySeprator = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchCitySeprator == null) {
        break missingId;
      }

      id = IdRes.view_search_empty_description;
      MaterialTextView viewSearchEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchEmptyDescription == null) {
        break missingId;
      }

      id = IdRes.view_search_empty_group;
      Group viewSearchEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchEmptyGroup == null) {
        break missingId;
      }

      id = IdRes.view_search_empty_icon;
      AppCompatImageView viewSearchEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchEmptyIcon == null) {
        break missingId;
      }

      id = IdRes.view_search_empty_tv;
      MaterialTextView viewSearchEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchEmptyTv == null) {
        break missingId;
      }

      id = IdRes.view_search_input_seprator;
      View viewSearchInputSeprator = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchInputSeprator == null) {
        break missingId;
      }

      id = IdRes.view_search_loading;
      TallanoLoading viewSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchLoading == null) {
        break missingId;
      }

      id = IdRes.view_search_loading_group;
      Group viewSearchLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchLoadingGroup == null) {
        break missingId;
      }

      id = IdRes.view_search_loading_tv;
      MaterialTextView viewSearchLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchLoadingTv == null) {
        break missingId;
      }

      id = IdRes.view_search_recycler;
      RecyclerView viewSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchRecycler == null) {
        break missingId;
      }

      id = IdRes.view_search_toolbar;
      TallanoToolbar viewSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchToolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a SearchCityView; any other root type raises
      // ClassCastException here, even if all children were found.
      return new SearchCityViewBinding((SearchCityView) rootView, viewSearchCityEt,
          viewSearchCityGroup, viewSearchCitySeprator, viewSearchEmptyDescription,
          viewSearchEmptyGroup, viewSearchEmptyIcon, viewSearchEmptyTv, viewSearchInputSeprator,
          viewSearchLoading, viewSearchLoadingGroup, viewSearchLoadingTv, viewSearchRecycler,
          viewSearchToolbar);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
