/*
 * Command that enables or disables the map's rotate gesture according to the flag it was
 * constructed with.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

class SetRotateGestureEnabledCommand(
    override val mapId: Int,
    private val rotateGestureEnabled: Boolean,
) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.setRotateGestureEnabled(enabled = rotateGestureEnabled)
    }
}
