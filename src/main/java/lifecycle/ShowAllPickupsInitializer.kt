/*
 * On init, removes all cached pickup markers and then sends HideMarker to the renderer; terminate
 * does nothing.
 */
package lifecycle

import app.drawable2.MarkerCommand
import pickup.suggestion.logic.MapRenderer
import pickupcache.MapStateHolder
import javax.inject.Inject

internal class ShowAllPickupsInitializer @Inject constructor(
    private val context: MapRenderer,
    private val cache: MapStateHolder,
) : Lifecycle2 {
    override fun init() {
        context.dispatchDrawCommand(MarkerCommand.RemoveMarkers(cache.all))
        context.dispatchDrawCommand(MarkerCommand.HideMarker)
    }

    override fun terminate() = Unit
}
