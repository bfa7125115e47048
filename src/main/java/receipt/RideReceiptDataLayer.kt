package receipt

import cab.tallano.finance.api.data.model.in_ride.RideReceiptResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/**
 * A ride's receipt from the passenger API, as the in-ride payment reads it.
 */
interface RideReceiptDataLayer {
    fun getRideReceipt(rideId: String): Flow<NetworkResult<NetworkErrorException, RideReceiptResponse>>
}
