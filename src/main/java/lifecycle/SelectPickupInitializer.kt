/*
 * On init, records the injected pickup as selected in the cache, clears all cached markers from
 * the map and then draws the selection marker; terminate does nothing.
 */
package lifecycle

import app.drawable2.MarkerCommand
import app.pickup.ZenleRa
import pickup.suggestion.logic.MapRenderer
import pickupcache.MapStateHolder
import javax.inject.Inject

internal class SelectPickupInitializer @Inject constructor(
    private val selectedPickup: ZenleRa,
    private val context: MapRenderer,
    private val cache: MapStateHolder,
) : Lifecycle2 {
    override fun init() {
        cache.markAsSelected(selectedPickup)
        // The removal runs before SelectMarker, so the selection is drawn on a map with no cached
        // markers.
        context.dispatchDrawCommand(MarkerCommand.RemoveMarkers(cache.all))
        context.dispatchDrawCommand(MarkerCommand.SelectMarker(selectedPickup))
    }

    override fun terminate() = Unit
}
