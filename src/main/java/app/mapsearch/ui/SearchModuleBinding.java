package app.mapsearch.ui;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import geo.place.GeoPlaceEntity;

/**
 * The search's results as the screens that open it read them back: each place chosen, under the
 * request code it was asked for; reset forgets them. `app.res3.SearchResultSourceImpl` implements
 * it over the search's store.
 */
public interface SearchModuleBinding {
    LiveData<HashMap<Integer, GeoPlaceEntity>> getSearchResult();

    void reset();
}
