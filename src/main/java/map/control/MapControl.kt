/*
 * Declares the operations that a map implementation offers: lifecycle calls, camera moves,
 * padding, shapes, routes, circles, layers and a marker manager. Shapes are keyed by ids, so a
 * later remove or update call names the same id that drew the shape. Polygons and polylines take
 * Int ids, while routes, circles and layers take String ids. Methods with an empty body do nothing
 * by default, so an implementation overrides only the features it supports. The nested area
 * gateway interface is separate, so an implementation takes it on only by declaring it.
 */
package map.control

import android.os.Bundle
import app.command.MapCommand.AnimationCallback
import app.events.EventBus2
import app.map.config.MapConfig
import app.map.model.MapCameraPosition as CameraPosition2
import app.map.model.InterpolateInfo
import app.map.model.Padding
import app.map.model.PoiContent
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.common.location.IncompatibleGooglePlayServicesLocationVersion
import kotlin.time.Duration

interface MapControl {

    fun mapID(): Int

    /**
     * The bundle may be null.
     */
    fun onAttach(bundle: Bundle?)

    fun onDetach()

    fun onResume()

    fun onStop()

    fun onPause()

    fun onStart()

    /**
     * A null result means there is no marker manager to hand out.
     */
    fun markerManager(): MarkerControl?

    fun setTrafficEnabled(enabled: Boolean)

    /**
     * The duration is an Int, in the same units as the other animated calls here.
     */
    fun setMapPadding(padding: Padding, duration: Int)

    /**
     * Declares the checked exception for Java callers; Kotlin callers are not forced to catch it.
     */
    @Throws(IncompatibleGooglePlayServicesLocationVersion::class)
    fun setLocationIndicatorVisible(visible: Boolean)

    fun animateCameraWithNewPosition(
        cameraPosition: CameraPosition2,
        duration: Int,
        padding: Padding,
        animationCallback: AnimationCallback?,
    )

    fun zoomToBoundingBox(
        boundingBoxId: Int,
        bounds: List<TallanoLatLng>,
        padding: Padding,
        duration: Int,
        callback: AnimationCallback?,
    )

    /**
     * The body is empty, so this does nothing unless it is overridden.
     */
    fun changeCenterWithLatLngBounds(
        maxLatLng: TallanoLatLng, minLatLng: TallanoLatLng,
        targetLatLng: TallanoLatLng, zoomInfo: ZoomInfo, padding: Padding,
        duration: Int,
        callback: AnimationCallback?,
    ) {
    }

    fun scrollMap(scrollX: Float, scrollY: Float, duration: Int, callback: AnimationCallback?)

    fun drawPolygon(
        polygonId: Int,
        latLngList: List<TallanoLatLng>,
        fillColor: Int,
        strokeColor: Int?,
        strokeWidth: Int?,
    )

    fun removePolygon(polygonId: Int)

    fun drawPolyLine(polylineId: Int, latLngList: List<TallanoLatLng>, widthPx: Int, color: Int)

    fun removePolyLine(polyLineId: Int)

    /**
     * The body is empty by default. updateRoute and removeRoute find a route by the same routeId.
     */
    fun drawRoute(
        routeId: String,
        wayPoints: List<TallanoLatLng>,
        widthPx: Int,
        lineColor: Int,
        routeAlpha: Float,
    ) {
    }

    fun updateRoute(routeId: String, wayPoints: List<TallanoLatLng>) {
    }

    fun removeRoute(routeId: String) {
    }

    fun setMapLocked(enabled: Boolean)

    /**
     * Returns null when there is no camera position to report.
     */
    fun currentCameraPosition(): CameraPosition2?

    var eventPublisher: EventBus2

    fun setRotateGestureEnabled(enabled: Boolean)

    var mapConfig: MapConfig

    fun clear()

    /**
     * This call and hidePredefinedLayer both have empty bodies by default, so layers stay
     * untouched without an override.
     */
    fun showPredefinedLayer(predefinedLayer: PoiContent) {
    }

    fun hidePredefinedLayer(predefinedLayerId: String) {
    }

    fun moveLayersBelow(targetLayers: List<String>, belowToLayers: List<String>) {
    }

    fun moveLayersAbove(targetLayers: List<String>, aboveToLayers: List<String>) {
    }

    /**
     * The body is empty by default. stopCircleRadiusAnimation ends an animation by the same
     * circleId.
     */
    fun startCircleRadiusAnimation(
        circleId: String,
        updateInterval: Duration,
        initialRadius: Float,
        targetRadius: Float,
        zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>,
    ) {
    }

    fun stopCircleRadiusAnimation(circleId: String) {
    }

    /**
     * The body is empty by default; the circle is named by circleId, which removeCircles also
     * uses.
     */
    @Suppress("LongParameterList")
    fun upsertCircle(
        circleId: String,
        circleCenter: TallanoLatLng,
        circleColor: Int,
        initialRadius: Double,
        zoomInfo: ZoomInfo,
        zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>,
    ) {
    }

    fun removeCircles(circleIds: List<String>) {
    }

    /**
     * Implementing MapControl does not bring in this interface; it has to be declared on its own.
     */
    interface AreaGatewayControl {
        @Suppress("LongParameterList")
        fun drawAreaGateway(
            gatewayId: String,
            areaCoordinates: List<TallanoLatLng>,
            gatewayCoordinates: List<TallanoLatLng>,
            areaFillColor: Int,
            gatewayFillColor: Int,
            areaStrokeWidth: Int,
            bigCircleRadiusWidth: Int,
            smallCircleRadiusWidth: Int,
            bigCircleStrokeWidth: Int,
            smallCircleStrokeWidth: Int,
            gatewayStrokeColor: Int,
            areaStrokeColor: Int,
        )

        /**
         * Takes the gatewayId that was passed to drawAreaGateway.
         */
        fun removeAreaGateway(id: String)
    }
}
