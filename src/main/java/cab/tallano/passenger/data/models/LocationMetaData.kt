/*
 * Groups an address, a favorite flag, an optional area gateway and a gate index.
 */
package cab.tallano.passenger.data.models

import cab.snapp.passenger.data.models.areagateway.AreaGateway

data class LocationMetaData(

    val address: String?,
    val isFavorite: Boolean,
    val areaGateway: AreaGateway?,
    val gateIndex: Int

)
