/*
 * On initialize, dispatches at most one ShowCollapsedMarkers command for the injected places, with
 * the selection type picked from the ride adapter's state; terminate does nothing.
 */
package app.lifecycle

import app.selrenia.WeldeLixView
import app.ride.type.MapRideAdapter
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import javax.inject.Inject
import map.weldelix.MapCommand

class OriginPlacesPresenter @Inject constructor(
    private val context: WeldeLixView,
    private val mapRideAdapter: MapRideAdapter,
    private val places: List<PersonalizedPlace>,
) : Initializable {
    override fun initialize() {
        // While idle, the places are offered for ORIGIN; this branch is tested first, so it wins
        // if both checks would hold.
        when {
            mapRideAdapter.isIdle() -> {
                context.dispatchDrawCommand(
                    MapCommand.ShowCollapsedMarkers(places, PersonalizedPlace.SelectionType.ORIGIN),
                )
            }

            // After an origin is chosen, they are offered for DESTINATION; any other state draws
            // nothing.
            mapRideAdapter.isOriginSelected() -> {
                context.dispatchDrawCommand(
                    MapCommand.ShowCollapsedMarkers(places, PersonalizedPlace.SelectionType.DESTINATION),
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    override fun terminate() {
        // Do nothing
    }
}
