/*
 * Binds the club search page, rooted at a ClubSearchView, to its toolbar, search field, history
 * container and label, results list, searching label, loading bar and three view stubs. Both
 * inflate overloads create the layout and pass its root to bind. bind resolves the ten children in
 * a fixed order inside a labelled block. The first one missing breaks out to a single throw naming
 * its id, and only when all are found is the binding built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.club.impl.units.search.ClubSearchView;
import com.google.android.material.textview.MaterialTextView;

/** The club's search page (club_view_search): the toolbar, the field, the recent searches, the results, the searching label and the stubs. */
public final class ClubViewSearchBinding implements ViewBinding {
  @NonNull
  private final ClubSearchView rootView;

  @NonNull
  public final TallanoToolbar clubSearchToolbar;

  @NonNull
  public final SearchField clubSearchField;

  /**
   * A container view, kept apart from the clubSearchHistory text below; each is found by its own
   * id.
   */
  @NonNull
  public final LinearLayout clubSearchHistoryContainer;

  @NonNull
  public final MaterialTextView clubSearchHistory;

  @NonNull
  public final RecyclerView recyclerViewClubSearch;

  @NonNull
  public final MaterialTextView tvSearch;

  /**
   * A separate view from tvSearch; bind requires both to be present.
   */
  @NonNull
  public final ProgressBar loadingSearch;

  /**
   * Held before it is inflated. An inflated ViewStub replaces itself in the hierarchy, so this
   * reference then no longer points at shown content.
   */
  @NonNull
  public final ViewStub viewStubEmptyList;

  @NonNull
  public final ViewStub viewStubConnectionError;

  @NonNull
  public final ViewStub viewStubServerError;

  private ClubViewSearchBinding(@NonNull ClubSearchView rootView, @NonNull TallanoToolbar clubSearchToolbar, @NonNull SearchField clubSearchField, @NonNull LinearLayout clubSearchHistoryContainer, @NonNull MaterialTextView clubSearchHistory, @NonNull RecyclerView recyclerViewClubSearch, @NonNull MaterialTextView tvSearch, @NonNull ProgressBar loadingSearch, @NonNull ViewStub viewStubEmptyList, @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
    this.rootView = rootView;
    this.clubSearchToolbar = clubSearchToolbar;
    this.clubSearchField = clubSearchField;
    this.clubSearchHistoryContainer = clubSearchHistoryContainer;
    this.clubSearchHistory = clubSearchHistory;
    this.recyclerViewClubSearch = recyclerViewClubSearch;
    this.tvSearch = tvSearch;
    this.loadingSearch = loadingSearch;
    this.viewStubEmptyList = viewStubEmptyList;
    this.viewStubConnectionError = viewStubConnectionError;
    this.viewStubServerError = viewStubServerError;
  }

  @Override
  @NonNull
  public ClubSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the page root rather than parent. When
    // attachToParent is true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.club_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubViewSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block straight to the throw, so the constructor runs
    // only with every child present.
    missingId: {
      id = R.id.club_search_toolbar;
      // ViewBindings.findChildViewById searches the descendants of rootView only, not rootView
      // itself.
      TallanoToolbar clubSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubSearchToolbar == null) {
        break missingId;
      }
      id = R.id.club_search_field;
      SearchField clubSearchField = ViewBindings.findChildViewById(rootView, id);
      if (clubSearchField == null) {
        break missingId;
      }
      id = R.id.club_search_history_container;
      LinearLayout clubSearchHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubSearchHistoryContainer == null) {
        break missingId;
      }
      id = R.id.club_search_history;
      MaterialTextView clubSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clubSearchHistory == null) {
        break missingId;
      }
      id = R.id.recycler_view_club_search;
      RecyclerView recyclerViewClubSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClubSearch == null) {
        break missingId;
      }
      id = R.id.tv_search;
      MaterialTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }
      id = R.id.loading_search;
      ProgressBar loadingSearch = ViewBindings.findChildViewById(rootView, id);
      if (loadingSearch == null) {
        break missingId;
      }
      id = R.id.view_stub_empty_list;
      ViewStub viewStubEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEmptyList == null) {
        break missingId;
      }
      id = R.id.view_stub_connection_error;
      ViewStub viewStubConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubConnectionError == null) {
        break missingId;
      }
      id = R.id.view_stub_server_error;
      ViewStub viewStubServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServerError == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ClubSearchView.
      return new ClubViewSearchBinding((ClubSearchView) rootView, clubSearchToolbar, clubSearchField, clubSearchHistoryContainer, clubSearchHistory, recyclerViewClubSearch, tvSearch, loadingSearch, viewStubEmptyList, viewStubConnectionError, viewStubServerError);
    }
    // If, for example, the results list is missing, id still holds recycler_view_club_search, and
    // that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
