/*
 * Exposes two read-only settings: an integer radius and a boolean switch.
 */
package app.mapconfig

interface MagnetConfig {
    val magnetRadius: Int

    val isWeldeLixEnabled: Boolean
}
