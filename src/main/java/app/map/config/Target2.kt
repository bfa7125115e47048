/*
 * Identifies a target by either a URL string or an integer resource id.
 */
package app.map.config

sealed class Target {
    data class URL(val url: String) : Target()
    data class Resource(val resource: Int) : Target()
}
