/*
 * Zooms the map to fit points given as parallel latitude and longitude lists, animating with the
 * given padding, duration and callback. The lists are paired by index into TallanoLatLng values,
 * and the map id is passed along with them.
 */
package map.command

import app.command.MapCommand
import app.command.MapCommand.AnimationCallback
import app.map.model.Padding
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class ZoomToBoundingBoxCommand(
    override val mapId: Int,
    private val latitudes: List<Double>,
    private val longitudes: List<Double>,
    val padding: Padding,
    val duration: Int,
    val listener: AnimationCallback?
) : MapCommand {

    override fun execute(mapView: MapControl) {
        // Lists of different lengths cannot be paired by index, so the command does nothing.
        if (longitudes.size != latitudes.size)
            return

        // Fewer than two points are ignored, so two latitudes with two longitudes is the smallest
        // accepted input.
        if (latitudes.size < 2)
            return

        val latLngList = mutableListOf<TallanoLatLng>()
        for (index in latitudes.indices) {
            latLngList.add(
                TallanoLatLng(
                    lat = latitudes[index],
                    lng = longitudes[index]
                )
            )
        }

        mapView.zoomToBoundingBox(mapId, latLngList, padding, duration, listener)
    }

    override val doesCommandIncludeAnimation: Boolean = true
}
