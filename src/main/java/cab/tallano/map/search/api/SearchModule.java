package cab.tallano.map.search.api;

import androidx.lifecycle.LiveData;

import cab.tallano.map.search.domain.GeocodeMasterModel;

import java.util.HashMap;

/** This class is the module of the search unit that exposes all of the objects the cluster needs */
public interface SearchModule {
  void reset();

  /**
   * Observers get the whole map, keyed by Integer, on each update.
   */
  LiveData<HashMap<Integer, GeocodeMasterModel>> getSearchResult();
}
