/*
 * Exposes a SearchStore through SearchModuleBinding: getSearchResult returns the store's
 * searchResults live data unchanged, and reset forwards to the store.
 */
package app.res3

import androidx.lifecycle.LiveData
import app.search.SearchStore
import app.mapsearch.ui.SearchModuleBinding
import geo.place.GeoPlaceEntity
import javax.inject.Inject

public class SearchResultSourceImpl @Inject() constructor(searchDataManager: SearchStore) : SearchModuleBinding {

    val dataManager: SearchStore

    override fun getSearchResult(): LiveData<HashMap<Int, GeoPlaceEntity>> {
        return this.dataManager.searchResults
    }

    override fun reset() {
        this.dataManager.reset()
    }

    init {
        // Assigned in init because the constructor parameter is not itself a property.
        dataManager = searchDataManager
    }
}
