/*
 * Connects a SearchView to the child views of its layout and routes their clicks to the view's
 * handler methods. The constructor looks up each required view by id in the source view and casts
 * it where a specific widget type is needed. It then stores the view in a SearchView field and,
 * for clickable views, attaches a debouncing listener that calls the matching handler. It keeps
 * its own references to the six clickable views so that unbind can detach their listeners. unbind
 * may be called only once; after it, the SearchView's bound fields are null.
 */
package cab.snapp.map.search.unit;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit_old.TallanoLoading;

/**
 * A null target marks an instance that has already been unbound.
 */
public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;
  private View toolbarBackView;
  private View searchEditTextView;
  private View voiceSearchView;
  private View deleteInputView;
  private View cityInputView;
  private View cityNameClickableView;

  /**
   * Uses the SearchView itself as the root to search, so its own hierarchy must already contain
   * every id looked up below.
   */
  public SearchView_ViewBinding(SearchView target) {
    this(target, target);
  }

  /**
   * Each findRequiredView call throws if the id is absent under source, and each castView throws
   * if the found view is not of the requested class. The quoted descriptions only feed those error
   * messages. A layout missing any of these ids therefore fails here rather than at first use.
   */
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;
    View view;
    // The name string is reused for several lookups and only labels errors.
    String name = "field 'toolbarBackBtn' and method 'onBackClick'";
    view = Utils.findRequiredView(source, R.id.view_search_toolbar_back_iv, name);
    target.toolbarBackBtn = Utils.castView(
            view,
            R.id.view_search_toolbar_back_iv, "field 'toolbarBackBtn'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the listener re-arms, so a fast double tap does not run onBackClick twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onBackClick();
          }
        });
    view = Utils.findRequiredView(
            source,
            R.id.view_search_geocode_et,
            "field 'searchEt' and method 'onSearchEditTextClick'");
    target.searchEt = Utils.castView(
            view,
            R.id.view_search_geocode_et,
            "field 'searchEt'",
            AppCompatEditText.class);
    searchEditTextView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onSearchEditTextClick();
          }
        });
    target.citySearchEt =
        Utils.castView(
                Utils.findRequiredView(source, R.id.view_search_city_et, "field 'citySearchEt'"),
                R.id.view_search_city_et,
                "field 'citySearchEt'",
                AppCompatEditText.class);
    // This view is kept as a plain View with no cast, like the loading, empty and city layout
    // groups below, so any widget type works for these ids.
    target.citySearchIndicator =
        Utils.findRequiredView(source, R.id.view_search_city_indicator, "field 'citySearchIndicator'");
    name = "field 'startVoiceSearchBtn' and method 'onVoiceSearchClick'";
    view = Utils.findRequiredView(source, R.id.view_search_voice_search_iv, name);
    target.startVoiceSearchBtn = Utils.castView(
            view,
            R.id.view_search_voice_search_iv, "field 'startVoiceSearchBtn'", ImageView.class);
    voiceSearchView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onVoiceSearchClick();
          }
        });
    name = "field 'deleteInputTextBtn' and method 'onDeleteInputTextClick'";
    view = Utils.findRequiredView(source, R.id.view_search_delete_input_text_iv, name);
    target.deleteInputTextBtn = Utils.castView(
            view,
            R.id.view_search_delete_input_text_iv, "field 'deleteInputTextBtn'", ImageView.class);
    deleteInputView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onDeleteInputTextClick();
          }
        });
    name = "field 'cityInputTextBtn' and method 'onDeleteCityInputTextClick'";
    view = Utils.findRequiredView(source, R.id.view_search_input_text_city_iv, name);
    target.cityInputTextBtn = Utils.castView(
            view,
            R.id.view_search_input_text_city_iv, "field 'cityInputTextBtn'", ImageView.class);
    cityInputView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onDeleteCityInputTextClick();
          }
        });
    target.loadingLayout =
        Utils.findRequiredView(source, R.id.view_search_loading_group, "field 'loadingLayout'");
    target.loading =
        Utils.castView(
                Utils.findRequiredView(source, R.id.view_search_loading, "field 'loading'"),
                R.id.view_search_loading,
                "field 'loading'",
                TallanoLoading.class);
    target.resultsRecycler =
        Utils.castView(
                Utils.findRequiredView(source, R.id.view_search_recycler, "field 'resultsRecycler'"),
                R.id.view_search_recycler,
                "field 'resultsRecycler'",
                RecyclerView.class);
    target.emptyLayout =
        Utils.findRequiredView(source, R.id.view_search_empty_group, "field 'emptyLayout'");
    target.cityLayout =
        Utils.findRequiredView(source, R.id.view_search_city_group, "field 'cityLayout'");
    target.selectedCityNameTv =
        Utils.castView(
                Utils.findRequiredView(source, R.id.view_search_city_selector, "field 'selectedCityNameTv'"),
                R.id.view_search_city_selector,
                "field 'selectedCityNameTv'",
                AppCompatTextView.class);
    target.citySearchProgress =
        Utils.castView(
                Utils.findRequiredView(source, R.id.view_search_city_progress, "field 'citySearchProgress'"),
                R.id.view_search_city_progress,
                "field 'citySearchProgress'",
                ProgressBar.class);
    // This view is bound only for its click and no SearchView field receives it, so the local
    // cityNameClickableView is the only reference unbind can use to detach it.
    view =
        Utils.findRequiredView(source, R.id.view_search_city_name_clickable_view, "method 'onCitySelectionTextClick'");
    cityNameClickableView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onCitySelectionTextClick();
          }
        });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first means a second unbind call hits the
    // exception instead of touching the fields again.
    SearchView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Nulling the SearchView's fields drops its references to the inflated views, so SearchView
    // code that reads them after unbind sees null.
    target.toolbarBackBtn = null;
    target.searchEt = null;
    target.citySearchEt = null;
    target.citySearchIndicator = null;
    target.startVoiceSearchBtn = null;
    target.deleteInputTextBtn = null;
    target.cityInputTextBtn = null;
    target.loadingLayout = null;
    target.loading = null;
    target.resultsRecycler = null;
    target.emptyLayout = null;
    target.cityLayout = null;
    target.selectedCityNameTv = null;
    target.citySearchProgress = null;
    // Listeners are removed before the references are dropped, because the anonymous listeners
    // hold the SearchView and would otherwise keep it reachable from the views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    searchEditTextView.setOnClickListener(null);
    searchEditTextView = null;
    voiceSearchView.setOnClickListener(null);
    voiceSearchView = null;
    deleteInputView.setOnClickListener(null);
    deleteInputView = null;
    cityInputView.setOnClickListener(null);
    cityInputView = null;
    cityNameClickableView.setOnClickListener(null);
    cityNameClickableView = null;
  }
}
