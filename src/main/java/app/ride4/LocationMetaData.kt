/*
 * Holds a location's address, favorite flag, optional gateway and gate index.
 */
package app.ride4

import area.gateway2.AreaGateway

data class LocationMetaData(
    val address: String?,
    val isFavorite: Boolean,
    val areaGateway: AreaGateway?,
    val gateIndex: Int
)
