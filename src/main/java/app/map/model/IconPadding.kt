/*
 * Holds a single padding value for an icon, defaulting to 2.0.
 */
package app.map.model

public data class IconPadding(val value: Double = 2.0)
