/*
 * One access level of a region, keyed by a generated view id.
 */
package app.endpoint

data class DynamicEndpointRegionAccess(val id: Int, val name: String)
