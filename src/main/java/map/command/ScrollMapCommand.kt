/*
 * Scrolls the map by the x and y amounts over the given duration and hands the optional callback
 * to the map control. The command is flagged as animated.
 */
package map.command

import app.command.MapCommand
import app.command.MapCommand.AnimationCallback
import map.control.MapControl

internal class ScrollMapCommand(
    override val mapId: Int,
    var x: Float,
    var y: Float,
    val duration: Int,
    val listener: AnimationCallback?
) : MapCommand {
    override val doesCommandIncludeAnimation: Boolean = true

    override fun execute(mapView: MapControl) {
        mapView.scrollMap(x, y, duration, listener)
    }
}
