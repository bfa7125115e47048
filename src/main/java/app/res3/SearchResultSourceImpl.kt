package app.res3

import androidx.lifecycle.z_2
import app.search.SearchStore
import app.search.module.SearchModuleBinding
import geo.place.GeoPlaceEntity
import javax.inject.Inject

/**
 * Forwards search results and reset to SearchStore; results are keyed by Int.
 */
public class SearchResultSourceImpl @Inject() constructor(searchDataManager: SearchStore) : SearchModuleBinding {

    val dataManager: SearchStore

    override fun getSearchResult(): z_2<HashMap<Int, GeoPlaceEntity>> {
        return this.dataManager.getSearchResults()
    }

    override fun reset() {
        this.dataManager.reset()
    }

    init {
        dataManager = searchDataManager
    }
}
