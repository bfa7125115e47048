/*
 * On init, tells the map renderer to unselect the marker; terminate does nothing.
 */
package lifecycle

import app.drawable2.MarkerCommand
import pickup.suggestion.logic.MapRenderer
import javax.inject.Inject

internal class HidePickupsInitializer @Inject constructor(
    private val context: MapRenderer
) : Lifecycle2 {

    override fun init() {
        context.dispatchDrawCommand(MarkerCommand.UnselectMarker)
    }

    override fun terminate() {
    }
}
