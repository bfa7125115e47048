/*
 * Clears markers from the map once, at initialize, by dispatching a single RemoveMarkers command
 * built from everything the personalized place store returns. The other lifecycle calls do no
 * work.
 */
package render

import app.map.event.MapEvent
import app.map.event.MarkerRenderer
import app.map.event.RenderContext
import map.weldelix.MapCommand
import places.cache.PersonalizedPlaceStore
import javax.inject.Inject

class RideMarkerRenderer @Inject constructor(
    private val context: RenderContext,
    private val cache: PersonalizedPlaceStore
) : MarkerRenderer {
    override fun initialize() {
        context.dispatchDrawCommand(MapCommand.RemoveMarkers(cache.getAll()))
    }

    override fun renderAction(action: MapEvent) {
    }

    override fun terminate() {
    }
}
