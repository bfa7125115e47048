/*
 * Keeps the markers drawn on a Google map in two tag-keyed maps, one for ordinary added markers
 * and one for vehicles, and carries out the MarkerControl operations on them. Each entry pairs the
 * Marker with its minimum zoom level, which showHideMarkersWithMinimumZoom compares with the
 * camera zoom. Lookups by tag search both maps through a merged copy. Fades run a 250 ms
 * ValueAnimator whose listeners set the alpha and, for fade-outs, remove the marker and its entry
 * at the end.
 */
package googlemap

import app.map.model.IconPadding
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent
import app.map.model.MarkerIcon
import markermodel.MarkerInfo
import app.map.model.MarkerContent2
import app.map.model.ZoomInfo
import app.map.model.toBitmap
import app.map.convert.toGoogleLatLng
import app.map.convert.toTallanoLatLng
import android.animation.ValueAnimator
import android.content.Context
import cab.tallano.map.latlng.TallanoLatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import map.control.MarkerControl

class MarkerManager(private val context: Context, private val map: GoogleMap) : MarkerControl {
    val addedMarkers: MutableMap<String, MarkerInfo<Marker>> = mutableMapOf()
    val vehicleMarkers: MutableMap<String, MarkerInfo<Marker>> = mutableMapOf()

    override fun addMarker(
        markerTag: String,
        markerPosition: TallanoLatLng,
        markerImage: MarkerContent,
        zoomInfo: ZoomInfo,
        markerText: MarkerContent2,
        markerIcon: MarkerIcon,
        markerAnchorIcon: MarkerAnchorIcon,
        iconPadding: IconPadding
    ) {
        // The marker is recorded only when the map returns one, and a repeated tag replaces the
        // stored entry.
        map.addMarker(
            MarkerOptions()
                .position(markerPosition.toGoogleLatLng())
                .icon(BitmapDescriptorFactory.fromBitmap(markerImage.toBitmap(context)))
                .anchor(markerAnchorIcon.anchorX.toFloat(), markerAnchorIcon.anchorY.toFloat())
                .alpha(markerIcon.alpha.toFloat())
                .rotation(markerIcon.rotation.toFloat())
        )?.let { addedMarkers[markerTag] = MarkerInfo(it, zoomInfo.minZoomLevel.toFloat()) }
    }

    override fun addMarkerOnCenter(
        markerTag: String,
        markerImage: MarkerContent,
        zoomInfo: ZoomInfo,
        markerText: MarkerContent2,
        markerIcon: MarkerIcon,
        markerAnchorIcon: MarkerAnchorIcon,
        iconPadding: IconPadding
    ) {
        addMarker(
            markerTag = markerTag,
            markerPosition = map.cameraPosition.target.toTallanoLatLng(),
            markerImage = markerImage,
            zoomInfo = zoomInfo,
            markerText = markerText,
            markerIcon = markerIcon,
            markerAnchorIcon = markerAnchorIcon,
            iconPadding = iconPadding
        )
    }

    override fun addVehicleMarker(
        markerTag: String,
        markerPosition: TallanoLatLng,
        markerImage: MarkerContent,
        zoomInfo: ZoomInfo,
        markerIcon: MarkerIcon,
        markerAnchorIcon: MarkerAnchorIcon,
        iconPadding: IconPadding
    ) {
        // Same construction as addMarker, but the entry goes into vehicleMarkers, where
        // removeAllVehicles and setVehicleMarkersVisible reach it.
        map.addMarker(
            MarkerOptions()
                .position(markerPosition.toGoogleLatLng())
                .icon(BitmapDescriptorFactory.fromBitmap(markerImage.toBitmap(this.context)))
                .anchor(markerAnchorIcon.anchorX.toFloat(), markerAnchorIcon.anchorY.toFloat())
                .alpha(markerIcon.alpha.toFloat())
                .rotation(markerIcon.rotation.toFloat())
        )?.let { vehicleMarkers[markerTag] = MarkerInfo(it, zoomInfo.minZoomLevel.toFloat()) }
    }

    /**
     * Looks the tag up in a merged copy of both maps. If a tag is in both maps, the vehicle entry
     * wins, because the right-hand map of + overrides. An unknown tag does nothing.
     */
    override fun changeMarkerAlpha(markerTag: String, alpha: Float) {
        (addedMarkers + vehicleMarkers)[markerTag]?.marker?.apply {
            this.alpha = alpha
        }
    }

    override fun changeMarkerRotation(markerTag: String, rotation: Float) {
        (addedMarkers + vehicleMarkers)[markerTag]?.marker?.apply {
            this.rotation = rotation
        }
    }

    override fun clearCache() {
        // Every marker is removed from the map before the maps are emptied, so no entry-less
        // marker stays drawn.
        for (marker in (addedMarkers + vehicleMarkers).values) {
            marker.marker.remove()
        }
        addedMarkers.clear()
        vehicleMarkers.clear()
    }

    override fun fadeInMarker(markerTag: String) {
        ValueAnimator().apply {
            // Alpha runs from 0 to 1, and added markers are checked first. An unknown tag still
            // starts an animator with no listener, so nothing changes.
            setObjectValues(0f, 1f)
            duration = 250
            addedMarkers[markerTag]?.marker?.apply {
                addUpdateListener(AlphaAnimationListener(this, 0))
            } ?: vehicleMarkers[markerTag]?.marker?.apply {
                addUpdateListener(AlphaAnimationListener(this, 1))
            }
            start()
        }
    }

    override fun fadeOutMarker(markerTag: String) {
        ValueAnimator().apply {
            setObjectValues(1f, 0f)
            duration = 250
            addedMarkers[markerTag]?.marker?.apply {
                addUpdateListener(AlphaAnimationListener(this, 2))
                // At the end, this listener removes the marker from the map and drops its tag from
                // addedMarkers. The vehicle branch does the same with vehicleMarkers.
                addListener(FadeOutAddedListener(this, this@MarkerManager, markerTag))
            } ?: vehicleMarkers[markerTag]?.marker?.apply {
                addUpdateListener(AlphaAnimationListener(this, 3))
                addListener(FadeOutVehicleListener(this, this@MarkerManager, markerTag))
            }
            start()
        }
    }

    override fun removeAllVehicles() {
        for (marker in vehicleMarkers.values) {
            marker.marker.remove()
        }
        vehicleMarkers.clear()
    }

    override fun removeMarker(markerTag: String) {
        (addedMarkers + vehicleMarkers)[markerTag]?.apply {
            marker.remove()
            addedMarkers.remove(markerTag)
            vehicleMarkers.remove(markerTag)
        }
    }

    override fun setVehicleMarkersVisible(visible: Boolean) {
        for (marker in vehicleMarkers.values) {
            marker.marker.apply {
                // Alpha is reset along with visibility, so a shown marker becomes fully opaque
                // even if a fade or zoom rule left it at 0.
                alpha = if (visible) 1f else 0f
                isVisible = visible
            }
        }
    }

    /**
     * Example: at camera zoom 12, a marker whose minimum is 14 gets alpha 0. At zoom 15 it gets
     * alpha 1, unless its MarkerInfo isVisible is false, in which case its alpha is left
     * unchanged.
     */
    override fun showHideMarkersWithMinimumZoom(zoom: Float) {
        (addedMarkers + vehicleMarkers).values.forEach { markerInfo ->
            if (markerInfo.minimumZoomLevel > zoom) {
                markerInfo.marker.alpha = 0f
            } else {
                // return@forEach skips only this entry, like continue.
                if (!markerInfo.isVisible) return@forEach
                markerInfo.marker.alpha = 1f
            }
        }
    }
}
