/*
 * On init, removes the markers of every pickup in the cache from the map; terminate has nothing to
 * undo.
 */
package lifecycle

import app.drawable2.MarkerCommand
import pickup.suggestion.logic.MapRenderer
import pickupcache.MapStateHolder
import javax.inject.Inject

internal class PickupListInitializer @Inject constructor(
    private val context: MapRenderer,
    private val cache: MapStateHolder
) : Lifecycle2 {
    override fun init() {
        // cache.all is read at init time, so pickups cached later are not covered.
        context.dispatchDrawCommand(MarkerCommand.RemoveMarkers(cache.all))
    }


    override fun terminate() = Unit
}
