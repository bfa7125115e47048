/*
 * Inflates the city-search layout, or takes one that is already inflated, and resolves each of its
 * thirteen child views by resource id into final fields, so callers reach them without further
 * lookups. Each inflate call inflates the layout detached, optionally adds the root to the parent,
 * and then hands off to bind. bind looks up every id in a fixed order and either builds the holder
 * or throws, naming the first id it could not find. The layout root must be a SearchCityView,
 * since bind casts it to that type.
 */
package cab.snapp.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.map.search.impl.unit.city_search.SearchCityView;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view holder class. Prevents using findViewById.
 */

public final class SearchViewSearchCityBinding implements ViewBinding {
  /**
   * Root of the layout, already typed as the custom city-search view; getRoot returns exactly this
   * reference.
   */
  @NonNull
  public final SearchCityView rootView;

  @NonNull
  public final SearchField viewSearchCityEt;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once; the same holds for the empty and loading groups below.
   */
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
   * Stores each reference as given without checking it; bind is the path that ensures none of them
   * is null.
   */
  public SearchViewSearchCityBinding(@NonNull SearchCityView rootView,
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

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static SearchViewSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params while the call still
    // returns the inflated view itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.search_view_search_city, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewSearchCityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the error message.
    int id;
    // Any null lookup breaks out of this block and skips the return, so control only falls past
    // the block when a required view is absent.
    missingId: {
      id = R.id.view_search_city_et;
      SearchField viewSearchCityEt = rootView.findViewById(id);
      if (viewSearchCityEt == null) {
        break missingId;
      }

      id = R.id.view_search_city_group;
      Group viewSearchCityGroup = rootView.findViewById(id);
      if (viewSearchCityGroup == null) {
        break missingId;
      }

      id = R.id.view_search_city_seprator;
      View viewSearchCitySeprator = rootView.findViewById(id);
      if (viewSearchCitySeprator == null) {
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

      id = R.id.view_search_empty_tv;
      MaterialTextView viewSearchEmptyTv = rootView.findViewById(id);
      if (viewSearchEmptyTv == null) {
        break missingId;
      }

      id = R.id.view_search_input_seprator;
      View viewSearchInputSeprator = rootView.findViewById(id);
      if (viewSearchInputSeprator == null) {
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

      // Throws ClassCastException if the inflated root is some other view type.
      return new SearchViewSearchCityBinding((SearchCityView) rootView, viewSearchCityEt,
          viewSearchCityGroup, viewSearchCitySeprator, viewSearchEmptyDescription,
          viewSearchEmptyGroup, viewSearchEmptyIcon, viewSearchEmptyTv, viewSearchInputSeprator,
          viewSearchLoading, viewSearchLoadingGroup, viewSearchLoadingTv, viewSearchRecycler,
          viewSearchToolbar);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, if the
    // first eight lookups succeed and view_search_loading is absent, id still holds that id, the
    // message names it, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
