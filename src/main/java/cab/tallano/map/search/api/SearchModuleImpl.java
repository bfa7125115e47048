/*
 * Passes the search module's calls straight to the search data manager and adds no state of its
 * own.
 */
package cab.tallano.map.search.api;

import androidx.lifecycle.LiveData;

import cab.tallano.map.search.data.TallanoSearchDataManager;
import cab.tallano.map.search.domain.GeocodeMasterModel;

import java.util.HashMap;

import javax.inject.Inject;

/** The search module over the search data manager: its results and their reset. */
public class SearchModuleImpl implements SearchModule {
  private final TallanoSearchDataManager searchDataManager;

  @Inject
  public SearchModuleImpl(TallanoSearchDataManager searchDataManager) {
    this.searchDataManager = searchDataManager;
  }

  @Override
  public void reset() {
    searchDataManager.reset();
  }

  @Override
  public LiveData<HashMap<Integer, GeocodeMasterModel>> getSearchResult() {
    // Returns the data manager's LiveData unchanged; its map holds the results keyed by their
    // Integer id.
    return searchDataManager.getSearchResults();
  }
}
