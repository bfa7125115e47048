/*
 * On initialize, hides the DESTINATION pin selector and then removes markers for the places the
 * store returns from getAll; terminate does nothing.
 */
package app.lifecycle

import app.selrenia.WeldeLixView
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import javax.inject.Inject
import map.weldelix.MapCommand
import places.cache.PersonalizedPlaceStore

class DestinationPlacesPresenter @Inject constructor(
    private val context: WeldeLixView,
    private val cache: PersonalizedPlaceStore,
) : Initializable {
    override fun initialize() {
        context.dispatchDrawCommand(
            MapCommand.HideWeldeLixPinSelector(
                PersonalizedPlace.SelectionType.DESTINATION,
            ),
        )
        // The store is read at the moment of this call, so places added to it afterwards are not
        // part of this removal.
        context.dispatchDrawCommand(MapCommand.RemoveMarkers(cache.getAll()))
    }

    override fun terminate() {
        // Do nothing
    }
}
