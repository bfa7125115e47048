/*
 * Draws a single-point circle layer per circleId with a zoom-interpolated radius, and can pulse
 * that radius with a ValueAnimator. addOrdUpdateCircle creates or updates the source and layer,
 * and startCircleRadiusAnimation needs that layer to exist already. removeCircles or
 * stopCircleRadiusAnimation end the pulse. Running animators are kept in a file-level map keyed by
 * circleId and shared across every Style.
 */
package app.map.overlay

import android.animation.ValueAnimator
import androidx.annotation.ColorInt
import app.map.model.InterpolateInfo
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import kotlin.time.Duration

/**
 * Holds at most one animator per circleId, since every start cancels the previous one. Entries
 * leave only through cancelCircleAnimation.
 */
private val animators = mutableMapOf<String, ValueAnimator>()

private const val CIRCLE_LAYER = "_circle_layer"
private const val CIRCLE_SOURCE = "_circle_source"

internal fun circleLayerId(circleId: String) = circleId + CIRCLE_LAYER
private fun circleSourceId(circleId: String) = circleId + CIRCLE_SOURCE

/**
 * The animated value is a multiplier on each radius stop, not a radius: with a stop of 4.0 and an
 * animated value of 1.5, the radius there becomes 6.0. It runs from startRadius to endRadius and
 * back forever. If the layer is missing, nothing starts. Duration is truncated to whole
 * milliseconds.
 */
fun Style.startCircleRadiusAnimation(
    circleId: String,
    duration: Duration,
    startRadius: Float,
    endRadius: Float,
    zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>
) {
    cancelCircleAnimation(circleId)
    getLayerAs<CircleLayer>(circleLayerId(circleId))?.let { layer ->
        val animator = ValueAnimator.ofFloat(startRadius, endRadius).apply {
            setDuration(duration.inWholeMilliseconds)
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        animators[circleId] = animator

        // Scales every zoom stop of the radius by the current animated value
        animator.addUpdateListener { animation ->
            layer.circleRadius(interpolate(ZoomRadiusAction(zoomRadiusInterpolate, animation.animatedValue as Float)))
        }
        animator.start()
    }
}

/**
 * Removing the listeners before cancelling keeps the captured layer from receiving further radius
 * updates. An unknown id is a no-op.
 */
private fun cancelCircleAnimation(circleId: String) {
    animators[circleId]?.removeAllUpdateListeners()
    animators[circleId]?.cancel()
    animators.remove(circleId)
}

fun Style.removeCircles(circleIds: List<String>) {
    circleIds.forEach { circleTag ->
        removeStyleLayer(circleLayerId(circleTag))
        removeStyleSource(circleSourceId(circleTag))
        cancelCircleAnimation(circleTag)
    }
}

/**
 * The layer keeps the radius expression from the last update, so the radius is not reset to the
 * unscaled stops.
 */
fun Style.stopCircleRadiusAnimation(circleId: String) {
    cancelCircleAnimation(circleId)
}

/**
 * Reuses the source and layer when they exist, otherwise creates them. The radius interpolates
 * linearly over zoom between stops that map info.stop to info.expression: stops (10, 2.0) and (16,
 * 8.0) give 5.0 at zoom 13.
 */
fun Style.addOrdUpdateCircle(
    circleId: String,
    circleCenter: TallanoLatLng,
    @ColorInt color: Int,
    opacity: Double,
    zoomInfo: ZoomInfo,
    zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>
) {
    getSourceAs<GeoJsonSource>(circleSourceId(circleId))?.let {
        val circlePointFeature = Feature.fromGeometry(Point.fromLngLat(circleCenter.lng, circleCenter.lat))
        it.feature(circlePointFeature)
    } ?: run {
        val circlePointFeature = Feature.fromGeometry(Point.fromLngLat(circleCenter.lng, circleCenter.lat))
        val circlePointSource = geoJsonSource(sourceId = circleSourceId(circleId)) {
            feature(circlePointFeature)
        }
        addSource(circlePointSource)
    }

    // MAP Circle Layer
    getLayerAs<CircleLayer>(circleLayerId(circleId))?.let {
        it.circleColor(color)
        it.circleOpacity(opacity)
        it.minZoom(zoomInfo.minZoomLevel)
        it.maxZoom(zoomInfo.maxZoomLevel)
        it.circleRadius(interpolate {
            linear()
            zoom()
            zoomRadiusInterpolate.forEach { info -> stop(info.stop, StopLiteralAction(info)) }
        })
    } ?: run {
        addLayer(
            circleLayer(layerId = circleLayerId(circleId), sourceId = circleSourceId(circleId)) {
                circleColor(color)
                circleOpacity(opacity)
                minZoom(zoomInfo.minZoomLevel)
                maxZoom(zoomInfo.maxZoomLevel)
                circleRadius(interpolate {
                    linear()
                    zoom()
                    zoomRadiusInterpolate.forEach { info -> stop(info.stop, StopLiteralAction(info)) }
                })
            }
        )

        // Only a newly created layer is moved. It goes directly below the first layer in style
        // order whose id equals one of these tags exactly; if none is present, it stays on top.
        val orderedLayers = listOf(
            "MARKER_TAG_ORIGIN",
            "MARKER_TAG_DESTINATION",
            "MARKER_TAG_SECOND_DESTINATION"
        )
        styleLayers.firstOrNull { orderedLayers.contains(it.id) }?.let {
            moveStyleLayer(
                circleLayerId(circleId),
                LayerPosition(above = null, below = it.id, at = null)
            )
        }
    }
}
