/*
 * Declares marker operations for a map. Markers are named by string ids or tags, and later calls
 * on alpha, rotation, fading, removal and animation use those strings. Vehicle markers are added
 * separately and can be removed or hidden as a group. The three animation methods do nothing by
 * default unless they are overridden.
 */
package map.control

import android.animation.Animator
import animation.AnimationValueProvider
import app.map.model.IconPadding
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent
import app.map.model.MarkerContent2
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import kotlin.time.Duration

interface MarkerControl {
    @Suppress("LongParameterList")
    fun addMarker(
        id: String,
        location: TallanoLatLng,
        primaryText: MarkerContent,
        secondaryText: ZoomInfo,
        icon: MarkerContent2,
        anchorIcon: MarkerIcon,
        imageScale: MarkerAnchorIcon,
        selectedIcon: IconPadding,
    )

    /**
     * Unlike addMarker, this takes no location.
     */
    @Suppress("LongParameterList")
    fun addMarkerOnCenter(
        id: String,
        primaryText: MarkerContent,
        secondaryText: ZoomInfo,
        icon: MarkerContent2,
        anchorIcon: MarkerIcon,
        imageScale: MarkerAnchorIcon,
        selectedIcon: IconPadding,
    )

    @Suppress("LongParameterList")
    fun addVehicleMarker(
        id: String,
        location: TallanoLatLng,
        icon: MarkerContent,
        selectedIcon: ZoomInfo,
        alpha: MarkerIcon,
        rotation: MarkerAnchorIcon,
        primaryText: IconPadding,
    )

    /**
     * The string given here is the marker's id or tag.
     */
    fun removeMarker(caption: String)

    fun removeAllVehicles()

    fun changeMarkerAlpha(markerTag: String, alpha: Float)

    fun changeMarkerRotation(markerTag: String, rotation: Float)

    fun fadeInMarker(markerTag: String)

    fun fadeOutMarker(markerTag: String)

    /**
     * The body is empty by default. Duration and start delay come from value providers rather than
     * fixed values.
     */
    fun animateFadeInOutVehicles(
        durationTime: AnimationValueProvider<Duration>,
        startDelayTime: AnimationValueProvider<Duration>,
    ) {
    }

    /**
     * The body is empty by default. Its duration is a Long, and the listener receives the Animator
     * events.
     */
    fun animateMarkerPosition(
        markerTag: String,
        currentPosition: TallanoLatLng,
        newPosition: TallanoLatLng,
        duration: Long,
        listener: Animator.AnimatorListener,
    ) {
    }

    fun animateMarkerRotation(
        markerTag: String,
        rotation: Float,
        duration: Long,
        listener: Animator.AnimatorListener,
    ) {
    }

    fun setVehicleMarkersVisible(isVisible: Boolean)

    fun clearCache()

    /**
     * Takes a minimum zoom level below which markers are hidden.
     */
    fun showHideMarkersWithMinimumZoom(minimumZoom: Float)
}
