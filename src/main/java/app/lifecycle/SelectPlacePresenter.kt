/*
 * On initialize, records the injected place as selected in the store and dispatches a matching
 * SelectMarker command, both using the same selection type chosen from the ride adapter's state.
 */
package app.lifecycle

import app.selrenia.WeldeLixView
import app.ride.type.MapRideAdapter
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import javax.inject.Inject
import map.weldelix.MapCommand
import places.cache.PersonalizedPlaceStore

class SelectPlacePresenter @Inject constructor(
    private val context: WeldeLixView,
    private val selectedPlace: PersonalizedPlace,
    private val cache: PersonalizedPlaceStore,
    private val mapRideAdapter: MapRideAdapter,
) : Initializable {
    override fun initialize() {
        when {
            // While idle, the place becomes the ORIGIN; the store is updated before the marker
            // command is sent.
            mapRideAdapter.isIdle() -> {
                cache.markAsSelected(selectedPlace, PersonalizedPlace.SelectionType.ORIGIN)
                context.dispatchDrawCommand(MapCommand.SelectMarker(selectedPlace, PersonalizedPlace.SelectionType.ORIGIN))
            }
            // With an origin already chosen, the place becomes the DESTINATION; in any other state
            // neither the store nor the map changes.
            mapRideAdapter.isOriginSelected() -> {
                cache.markAsSelected(selectedPlace, PersonalizedPlace.SelectionType.DESTINATION)
                context.dispatchDrawCommand(MapCommand.SelectMarker(selectedPlace, PersonalizedPlace.SelectionType.DESTINATION))
            }
            else -> { }
        }
    }

    override fun terminate() {
        // Do nothing
    }
}
