/*
 * Applies new map padding over the given duration through the map control, and flags itself as an
 * animated command.
 */
package map.command

import app.command.MapCommand
import app.map.model.Padding
import map.control.MapControl

internal class SetMapPaddingCommand(
    override val mapId: Int,
    private val padding: Padding,
    private val duration: Int,
    ) : MapCommand {

    override val doesCommandIncludeAnimation: Boolean = true

    override fun execute(mapView: MapControl) {
        mapView.setMapPadding(padding, duration)
    }
}
