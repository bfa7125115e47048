/*
 * Command that draws an area with a gateway on maps that support area gateways. Colors and
 * coordinates are fixed at construction. Stroke widths and circle sizes are optional and set
 * through chained setters. At execution the [lng, lat] pairs become lat/lng points, and any unset
 * size falls back to the default area gateway config.
 */
package map.command

import app.command.MapCommand
import app.map.config.AreaGatewayConfig
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl
import map.control.MapControl.AreaGatewayControl

class DrawAreaGatewayCommand(
    override val mapId: Int,
    private val gatewayId: String,
    private val areaCoordinates: List<List<Double>>,
    private val gatewayCoordinates: List<List<Double>>,
    private val areaFillColor: Int,
    private val gatewayFillColor: Int,
    private val gatewayStrokeColor: Int,
    private val areaStrokeColor: Int,
) : MapCommand {

    /**
     * Each of these stays null until its setter runs, and null means the matching default from
     * AreaGatewayConfig.Default is used.
     */
    private var areaStrokeWidth: Int? = null
    private var bigCircleRadiusWidth: Int? = null
    private var smallCircleRadiusWidth: Int? = null
    private var bigCircleStrokeWidth: Int? = null
    private var smallCircleStrokeWidth: Int? = null

    /**
     * Each setter returns the same command, so calls can be chained. They only take effect if they
     * run before execute.
     */
    fun withAreaStrokeWidth(areaStrokeWidth: Int) = apply { this.areaStrokeWidth = areaStrokeWidth }
    fun withBigCircleRadiusWidth(bigCircleRadiusWidth: Int) = apply { this.bigCircleRadiusWidth = bigCircleRadiusWidth }
    fun withSmallCircleRadiusWidth(smallCircleRadiusWidth: Int) = apply { this.smallCircleRadiusWidth = smallCircleRadiusWidth }
    fun withBigCircleStrokeWidth(bigCircleStrokeWidth: Int) = apply { this.bigCircleStrokeWidth = bigCircleStrokeWidth }
    fun withSmallCircleStrokeWidth(smallCircleStrokeWidth: Int) = apply { this.smallCircleStrokeWidth = smallCircleStrokeWidth }

    override fun execute(mapView: MapControl) {
        // Nothing is drawn on controls without area gateway support or when the area has fewer
        // than three points. The gateway coordinates have no size check.
        if (mapView is AreaGatewayControl && areaCoordinates.size >= 3) {
            // Coordinates come as [longitude, latitude] pairs.
            val areaLatLngs = areaCoordinates.map { TallanoLatLng(it[1], it[0]) }
            // Each inner list needs at least two elements. For example, [30.5, 50.4] becomes
            // latitude 50.4 and longitude 30.5.
            val gatewayLatLngs = gatewayCoordinates.map { TallanoLatLng(it[1], it[0]) }

            mapView.drawAreaGateway(
                gatewayId = gatewayId,
                areaCoordinates = areaLatLngs,
                gatewayCoordinates = gatewayLatLngs,
                areaFillColor = areaFillColor,
                gatewayFillColor = gatewayFillColor,
                areaStrokeWidth = areaStrokeWidth ?: AreaGatewayConfig.Default.areaStrokeWidth,
                bigCircleRadiusWidth = bigCircleRadiusWidth ?: AreaGatewayConfig.Default.gatewayBigCircleRadius,
                smallCircleRadiusWidth = smallCircleRadiusWidth ?: AreaGatewayConfig.Default.gatewaySmallCircleRadius,
                bigCircleStrokeWidth = bigCircleStrokeWidth ?: AreaGatewayConfig.Default.gatewayBigCircleStrokeWidth,
                smallCircleStrokeWidth = smallCircleStrokeWidth ?: AreaGatewayConfig.Default.gatewaySmallCircleStrokeWidth,
                gatewayStrokeColor = gatewayStrokeColor,
                areaStrokeColor = areaStrokeColor,
            )
        }
    }
}
