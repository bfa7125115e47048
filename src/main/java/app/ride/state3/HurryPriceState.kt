/*
 * Declares the hurry price, read once or as a flow, with its update and reset, a price-updated
 * signal and the ride's stops.
 */
package app.ride.state3

import kotlinx.coroutines.flow.Flow

interface HurryPriceState {

    val hurryPrice: Long

    /** The hurry price as it is updated. */
    val hurryPriceFlow: Flow<Long>

    suspend fun getLocationInfo(): Stops

    val priceUpdatedSignalFlow: Flow<Unit>

    fun hasSecondDestination(): Boolean

    fun reset()

    fun sendPriceUpdatedSignal()

    fun updateHurryPrice(amount: Long)

}
