/*
 * On initialize, runs the fetch-and-cache use case and then asks the view to show the store's
 * places according to the zoom level.
 */
package app.lifecycle

import app.selrenia.WeldeLixView
import campaign.factory.FetchAndCacheWeldeLixUseCase
import javax.inject.Inject
import places.cache.PersonalizedPlaceStore

class FetchPlacesPresenter @Inject constructor(
    private val fetchAndCacheWeldeLixUseCase: FetchAndCacheWeldeLixUseCase,
    private val context: WeldeLixView,
    private val cache: PersonalizedPlaceStore,
) : Initializable {
    override fun initialize() {
        fetchAndCacheWeldeLixUseCase.execute()
        // getAll is read right after execute returns, so it holds fetched places only if execute
        // has stored them by then.
        context.displayMarkersBasedOnZoomLevel(cache.getAll(), true)
    }

    override fun terminate() {
        // Do nothing
    }
}
