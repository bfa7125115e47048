/*
 * Draws and animates up to two circles, with the ids small_waiting_zone and large_waiting_zone, on
 * the map given by mapId, and zooms the camera to fit a fixed distance in meters around a center.
 * updateMapRideWaitingState is the entry point. Each QuataNia state does one of three things: it
 * removes both circles, stops both animations, or upserts circles, starts their radius animations
 * and then calls zoomToCircle. All map calls go through a MapModule resolved lazily on first use,
 * while the color, zoom stops and padding are fixed when the renderer is constructed.
 */
package quatania

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import app.command.MapExtensions.removeCircles
import app.command.MapExtensions.startCircleRadiusAnimation
import app.command.MapExtensions.stopCircleRadiusAnimation
import app.command.MapExtensions.upsertCircle
import app.command.MapExtensions.zoomToBoundingBox
import app.map.MapModule
import app.map.model.InterpolateInfo
import app.map.model.Padding
import app.provider.provide
import app.resources.R
import app.ui.extensions.DimensionUtils
import app.view.ext.getColorFromThemeAttribute
import app.quatania.QuataNia
import cab.tallano.map.latlng.TallanoLatLng

internal class QuataNiaRenderer(context: Context, private val mapId: Int) {

    /**
     * Color.BLUE is passed as the fallback for colorSecondary; both circles are drawn in this
     * single color.
     */
    private val secondaryColor = context.getColorFromThemeAttribute(R.attr.colorSecondary, Color.BLUE)

    /**
     * Zoom stops for the small circle: 5% of the screen width in dp at zoom 8 and 25% at zoom 18,
     * e.g. about 20.6 and 102.9 on a 1080 px screen at density 2.625.
     */
    private val smallZoneStops = listOf(
        InterpolateInfo(8.0, widthFractionInDp(0.05)),
        InterpolateInfo(18.0, widthFractionInDp(0.25)),
    )

    /**
     * Starts at the same zoom-8 value as the small circle but reaches half the screen width at
     * zoom 18, about 205.7 on that same screen.
     */
    private val largeZoneStops = listOf(
        InterpolateInfo(8.0, widthFractionInDp(0.05)),
        InterpolateInfo(18.0, widthFractionInDp(0.5)),
    )

    /**
     * Camera padding for zoomToCircle, converted from dp to whole pixels; the bottom padding is
     * the largest, so the fitted box is placed higher on screen.
     */
    private val zoomPadding = Padding.fromLRTB(
        left = DimensionUtils.convertDpToPixel(90f).toInt(),
        right = DimensionUtils.convertDpToPixel(90f).toInt(),
        top = DimensionUtils.convertDpToPixel(110f).toInt(),
        bottom = DimensionUtils.convertDpToPixel(270f).toInt(),
    )

    /**
     * Resolved through provide on first access and reused afterwards; getMapController is its only
     * reader.
     */
    private val mapController = lazy {
        val mapController: MapModule by provide()
        mapController
    }

    fun getMapController(): MapModule {
        return mapController.value
    }

    /**
     * Builds a latitude/longitude box around the center and zooms to it; the longitude offset is
     * divided by cos(lat), so at lat 0 a 300 m radius gives about 0.0027 degrees both ways, while
     * at lat 60 the longitude offset doubles to about 0.0054.
     */
    fun zoomToCircle(center: TallanoLatLng, radius: Double) {
        val lat = center.lat
        val lng = center.lng
        // Degree offsets of the circle's bounding box on a sphere with the earth's radius in meters
        val lngOffset = Math.toDegrees(radius / (Math.cos(Math.toRadians(lat)) * 6.371E06))
        val latOffset = Math.toDegrees(radius / 6.371E06)
        val (southwest, northeast) = Pair(
            TallanoLatLng(lat - latOffset, lng - lngOffset),
            TallanoLatLng(lat + latOffset, lng + lngOffset),
        )
        // Minimum and maximum latitude and longitude are passed as two-element lists, with
        // zoomPadding applied around them.
        getMapController().zoomToBoundingBox(
            mapId = mapId,
            latitudes = listOf(southwest.lat, northeast.lat),
            longitudes = listOf(southwest.lng, northeast.lng),
            padding = zoomPadding,
        )
    }

    /**
     * WithoutQuataNia is matched by equality, while the two zone states are matched by type and
     * supply centerZone, duration and withAnimation.
     */
    fun updateMapRideWaitingState(state: QuataNia) {
        when (state) {
            QuataNia.WithoutQuataNia -> {
                // Both ids are passed whichever zone state came before.
                getMapController().removeCircles(
                    mapId = mapId,
                    circleIds = listOf("small_waiting_zone", "large_waiting_zone"),
                )
            }
            is QuataNia.SmallQuataNia -> {
                // Without animation, both animations are stopped but no circle is removed. Only
                // WithoutQuataNia removes circles.
                if (!state.withAnimation) {
                    getMapController().stopCircleRadiusAnimation(mapId, "small_waiting_zone")
                    getMapController().stopCircleRadiusAnimation(mapId, "large_waiting_zone")
                } else {
                    // Inserts or updates the circle under its fixed id with base radius 0.15 and
                    // the small zoom stops.
                    getMapController().upsertCircle(
                        mapId = mapId,
                        circleId = "small_waiting_zone",
                        circleCenter = state.centerZone,
                        color = secondaryColor,
                        radius = 0.15,
                        zoomRadiusInterpolate = smallZoneStops,
                    )
                    // Animates the circle just upserted, on the same id and stops, from radius 0
                    // to 1 over state.duration.
                    getMapController().startCircleRadiusAnimation(
                        mapId = mapId,
                        circleId = "small_waiting_zone",
                        duration = state.duration,
                        fromRadius = 0.0f,
                        toRadius = 1.0f,
                        zoomRadiusInterpolate = smallZoneStops,
                    )
                    // Fits 300 m around the center, about 0.0027 degrees of latitude each way.
                    zoomToCircle(state.centerZone, 300.0)
                }
            }
            is QuataNia.LargeQuataNia -> {
                // Same as the small state when withAnimation is false.
                if (!state.withAnimation) {
                    getMapController().stopCircleRadiusAnimation(mapId, "small_waiting_zone")
                    getMapController().stopCircleRadiusAnimation(mapId, "large_waiting_zone")
                } else {
                    // Both circles share the center and color; the small one keeps radius 0.15 and
                    // its stops, while the large one below uses 0.10 with largeZoneStops, whose
                    // zoom-18 value is twice the small one's.
                    getMapController().upsertCircle(
                        mapId = mapId,
                        circleId = "small_waiting_zone",
                        circleCenter = state.centerZone,
                        color = secondaryColor,
                        radius = 0.15,
                        zoomRadiusInterpolate = smallZoneStops,
                    )
                    getMapController().upsertCircle(
                        mapId = mapId,
                        circleId = "large_waiting_zone",
                        circleCenter = state.centerZone,
                        color = secondaryColor,
                        radius = 0.10,
                        zoomRadiusInterpolate = largeZoneStops,
                    )

                    // Both animations start with the same duration and the same 0 to 1 range, the
                    // small circle first and then the large one.
                    getMapController().startCircleRadiusAnimation(
                        mapId = mapId,
                        circleId = "small_waiting_zone",
                        duration = state.duration,
                        fromRadius = 0.0f,
                        toRadius = 1.0f,
                        zoomRadiusInterpolate = smallZoneStops,
                    )
                    getMapController().startCircleRadiusAnimation(
                        mapId = mapId,
                        circleId = "large_waiting_zone",
                        duration = state.duration,
                        fromRadius = 0.0f,
                        toRadius = 1.0f,
                        zoomRadiusInterpolate = largeZoneStops,
                    )
                    // Fits 700 m, about 0.0063 degrees of latitude each way, which is wider than
                    // the small state's 300 m.
                    zoomToCircle(state.centerZone, 700.0)
                }
            }
        }
    }
    companion object {
        /**
         * Screen width in pixels times the fraction, divided by density, gives that fraction in
         * dp, using the system display metrics rather than the passed Context's; e.g. 0.25 on a
         * 1440 px screen at density 3.5 gives about 102.9.
         */
        fun widthFractionInDp(fraction: Double) = Resources.getSystem().displayMetrics.widthPixels * fraction / Resources.getSystem().displayMetrics.density
    }
}
