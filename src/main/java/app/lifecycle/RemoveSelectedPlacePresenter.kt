/*
 * On initialize, clears the store's selected place for whichever end of the ride the adapter
 * reports as selected.
 */
package app.lifecycle

import app.ride.type.MapRideAdapter
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import javax.inject.Inject
import places.cache.PersonalizedPlaceStore

class RemoveSelectedPlacePresenter @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val cache: PersonalizedPlaceStore,
) : Initializable {
    override fun initialize() {
        // Origin is checked before destination, so at most one selection type is cleared per call
        // even if both checks would hold; otherwise the store is left unchanged.
        when {
            mapRideAdapter.isOriginSelected() -> cache.removeSelectedPlace(PersonalizedPlace.SelectionType.ORIGIN)
            mapRideAdapter.isDestinationSelected() -> cache.removeSelectedPlace(PersonalizedPlace.SelectionType.DESTINATION)
            else -> { }
        }
    }

    override fun terminate() {
        // Do nothing
    }
}
