/*
 * A parsed region: generated view id, name, value and its access levels.
 */
package app.endpoint

data class DynamicEndpointRegion(
    val id: Int,
    val name: String?,
    val value: String?,
    val accessLevels: List<DynamicEndpointRegionAccess>
)
