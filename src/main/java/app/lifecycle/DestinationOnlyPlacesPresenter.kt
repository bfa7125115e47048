/*
 * On initialize, dispatches at most one ShowExpandedMarkers command for the injected places, with
 * the selection type chosen from the ride adapter's state; terminate does nothing.
 */
package app.lifecycle

import app.selrenia.WeldeLixView
import app.ride.type.MapRideAdapter
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import javax.inject.Inject
import map.weldelix.MapCommand

class DestinationOnlyPlacesPresenter @Inject constructor(
    private val context: WeldeLixView,
    private val mapRideAdapter: MapRideAdapter,
    private val places: List<PersonalizedPlace>,
) : Initializable {
    override fun initialize() {
        // isIdle is checked first, so if both checks held, ORIGIN would win; when neither holds,
        // no command is sent.
        when {
            mapRideAdapter.isIdle() -> {
                context.dispatchDrawCommand(
                    MapCommand.ShowExpandedMarkers(places, PersonalizedPlace.SelectionType.ORIGIN),
                )
            }
            // Once an origin is selected, the same places are offered as DESTINATION markers.
            mapRideAdapter.isOriginSelected() -> {
                context.dispatchDrawCommand(
                    MapCommand.ShowExpandedMarkers(places, PersonalizedPlace.SelectionType.DESTINATION),
                )
            }
            else -> { }
        }
    }

    override fun terminate() {
        // Do nothing
    }
}
