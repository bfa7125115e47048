/*
 * Command that hands bounds, a target point, zoom info, padding, duration and a callback unchanged
 * to the map control. The recentring itself happens there, and none of the values are checked
 * here.
 */
package map.command

import app.command.MapCommand
import app.map.model.Padding
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class ChangeCenterWithLatLngBoundsCommand(
    override val mapId: Int,
    private val maxLatLng: TallanoLatLng,
    private val minLatLng: TallanoLatLng,
    private val targetLatLng: TallanoLatLng,
    private val zoomInfo: ZoomInfo,
    private val padding: Padding,
    private val duration: Int,
    private val listener: MapCommand.AnimationCallback?,
) : MapCommand {

    /**
     * Always true, which marks this recentring as an animated command.
     */
    override val doesCommandIncludeAnimation: Boolean
        get() = true

    override fun execute(mapView: MapControl) {
        mapView.changeCenterWithLatLngBounds(
            maxLatLng = maxLatLng,
            minLatLng = minLatLng,
            targetLatLng = targetLatLng,
            zoomInfo = zoomInfo,
            padding = padding,
            duration = duration,
            callback = listener,
        )
    }
}
