/*
 * Binds the search screen layout, whose root is a SearchView and which holds fourteen child views:
 * the search field, toolbar, two recyclers, loading, empty-state and favorite views, a divider and
 * a guideline. inflate creates the layout and passes it to bind, which finds every child by ID in
 * a fixed order and builds the binding only once all fourteen are found; otherwise it throws,
 * naming the first ID not found. The binding holds direct references, so callers reach children
 * through its fields without further lookups.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.map.search.unit.SearchView;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"PMD"})
public final class SearchViewSearchBinding implements ViewBinding {
  // The layout root, typed as SearchView; getRoot returns this same object.
  @NonNull
  public final SearchView rootView;

  @NonNull
  public final View favoriteDivider;

  // A ConstraintLayout Guideline, which is not drawn and only serves as an anchor for constraints.
  @NonNull
  public final Guideline guidelineCenterVerticalLine;

  @NonNull
  public final MaterialTextView viewSearchEmptyDescription;

  // A ConstraintLayout Group: changing its visibility applies to every view it references in the
  // layout, so those views can be shown or hidden together.
  @NonNull
  public final Group viewSearchEmptyGroup;

  @NonNull
  public final AppCompatImageView viewSearchEmptyIcon;

  @NonNull
  public final MaterialTextView viewSearchEmptyTitle;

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

  @NonNull
  public final RecyclerView viewSearchRecycler;

  @NonNull
  public final TallanoToolbar viewSearchToolbar;

  // Stores the given references without checking them; bind is the path that guarantees each is
  // non-null.
  public SearchViewSearchBinding(@NonNull SearchView rootView, @NonNull View favoriteDivider,
      @NonNull Guideline guidelineCenterVerticalLine,
      @NonNull MaterialTextView viewSearchEmptyDescription,
      @NonNull Group viewSearchEmptyGroup, @NonNull AppCompatImageView viewSearchEmptyIcon,
      @NonNull MaterialTextView viewSearchEmptyTitle,
      @NonNull Group viewSearchFavoriteGroup,
      @NonNull RecyclerView viewSearchFavoriteRecycler,
      @NonNull SearchField viewSearchGeocodeEt, @NonNull TallanoLoading viewSearchLoading,
      @NonNull Group viewSearchLoadingGroup, @NonNull MaterialTextView viewSearchLoadingTv,
      @NonNull RecyclerView viewSearchRecycler, @NonNull TallanoToolbar viewSearchToolbar) {
    this.rootView = rootView;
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

  // Narrows the ViewBinding return type from View to SearchView, so callers need no cast.
  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params since attachToRoot is false; attaching
    // happens below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.search_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before searching, so at any break id names exactly the view that
    // was missing and later lookups are skipped. Example: if the first six views are found but
    // view_search_favorite_group is not, the block exits with id equal to
    // R.id.view_search_favorite_group and the remaining seven lookups never run.
    missingId: {
      id = R.id.favorite_divider;
      View favoriteDivider = rootView.findViewById(id);
      if (favoriteDivider == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical_line;
      // findViewById also matches the root itself and searches all descendants, returning the
      // first match; with generic typing, a view found under this ID but of another class throws
      // ClassCastException at the assignment.
      Guideline guidelineCenterVerticalLine = rootView.findViewById(id);
      if (guidelineCenterVerticalLine == null) {
        break missingId;
      }

      id = R.id.view_search_empty_description;
      MaterialTextView viewSearchEmptyDescription = rootView.findViewById(id);
      if (viewSearchEmptyDescription == null) {
        break missingId;
      }

      id = R.id.view_search_empty_group;
      Group viewSearchEmptyGroup = rootView.findViewById(id);
      if (viewSearchEmptyGroup == null) {
        break missingId;
      }

      id = R.id.view_search_empty_icon;
      AppCompatImageView viewSearchEmptyIcon = rootView.findViewById(id);
      if (viewSearchEmptyIcon == null) {
        break missingId;
      }

      id = R.id.view_search_empty_title;
      MaterialTextView viewSearchEmptyTitle = rootView.findViewById(id);
      if (viewSearchEmptyTitle == null) {
        break missingId;
      }

      id = R.id.view_search_favorite_group;
      Group viewSearchFavoriteGroup = rootView.findViewById(id);
      if (viewSearchFavoriteGroup == null) {
        break missingId;
      }

      id = R.id.view_search_favorite_recycler;
      RecyclerView viewSearchFavoriteRecycler = rootView.findViewById(id);
      if (viewSearchFavoriteRecycler == null) {
        break missingId;
      }

      id = R.id.view_search_geocode_et;
      SearchField viewSearchGeocodeEt = rootView.findViewById(id);
      if (viewSearchGeocodeEt == null) {
        break missingId;
      }

      id = R.id.view_search_loading;
      TallanoLoading viewSearchLoading = rootView.findViewById(id);
      if (viewSearchLoading == null) {
        break missingId;
      }

      id = R.id.view_search_loading_group;
      Group viewSearchLoadingGroup = rootView.findViewById(id);
      if (viewSearchLoadingGroup == null) {
        break missingId;
      }

      id = R.id.view_search_loading_tv;
      MaterialTextView viewSearchLoadingTv = rootView.findViewById(id);
      if (viewSearchLoadingTv == null) {
        break missingId;
      }

      id = R.id.view_search_recycler;
      RecyclerView viewSearchRecycler = rootView.findViewById(id);
      if (viewSearchRecycler == null) {
        break missingId;
      }

      id = R.id.view_search_toolbar;
      TallanoToolbar viewSearchToolbar = rootView.findViewById(id);
      if (viewSearchToolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast requires the layout root to
      // be a SearchView, else ClassCastException.
      return new SearchViewSearchBinding((SearchView) rootView, favoriteDivider,
          guidelineCenterVerticalLine, viewSearchEmptyDescription, viewSearchEmptyGroup,
          viewSearchEmptyIcon, viewSearchEmptyTitle, viewSearchFavoriteGroup,
          viewSearchFavoriteRecycler, viewSearchGeocodeEt, viewSearchLoading, viewSearchLoadingGroup,
          viewSearchLoadingTv, viewSearchRecycler, viewSearchToolbar);
    }
    // getResourceName returns the full package:type/entry name, so the example above would report
    // a name ending in id/view_search_favorite_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this see a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
