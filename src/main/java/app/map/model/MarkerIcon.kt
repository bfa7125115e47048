/*
 * Holds icon size, rotation and alpha, defaulting to 1.0, 0.0 and 1.0.
 */
package app.map.model

public data class MarkerIcon(val iconSize: Double = 1.0, val rotation: Double = 0.0, val alpha: Double = 1.0)
