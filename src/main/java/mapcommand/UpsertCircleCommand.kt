/*
 * Packages creating or updating one circle as a command. execute forwards the stored values to the
 * map control and passes zoomInfo before zoomRadiusInterpolate, the reverse of the constructor's
 * order.
 */
package mapcommand

import app.command.MapCommand
import app.map.model.InterpolateInfo
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class UpsertCircleCommand(
    override val mapId: Int,
    private val circleId: String,
    private val circleCenter: TallanoLatLng,
    private val color: Int,
    private val radius: Double,
    private val zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>,
    private val zoomInfo: ZoomInfo,
) : MapCommand {

    override fun execute(mapControl: MapControl) {
        mapControl.upsertCircle(circleId, circleCenter, color, radius, zoomInfo, zoomRadiusInterpolate)
    }
}
