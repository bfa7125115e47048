/*
 * Sealed camera commands; the single case carries coordinates for a bounding-box zoom, with
 * padding.
 */
package app.map.camera2

import app.map.model.Padding
import cab.tallano.map.latlng.TallanoLatLng

sealed interface CameraAction {
    data class ZoomToBoundingBox(val coordinates: List<TallanoLatLng>, val padding: Padding) : CameraAction
}
