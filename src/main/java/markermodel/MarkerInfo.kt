package markermodel

/**
 * A marker that a map renderer drew, with the zoom below which it is hidden.
 */
data class MarkerInfo<T>(val marker: T, val minimumZoomLevel: Float, var isVisible: Boolean = true)
