/*
 * Holds a zoom range, defaulting to levels 4 through 22.
 */
package app.map.model

data class ZoomInfo(
    val minZoomLevel: Double = 4.0,
    val maxZoomLevel: Double = 22.0,
)
