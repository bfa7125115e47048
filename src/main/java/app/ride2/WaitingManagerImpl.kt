/*
 * Holds the hurry price for a waiting ride and resolves the ride's stops into formatted addresses.
 * updateHurryPrice and reset write the price to both a field and a state flow together, and a
 * separate buffered channel carries price-updated signals. getLocationInfo looks up the origin,
 * the destination and, when present, the second destination, one after another on the IO
 * dispatcher.
 */
package app.ride2

import app.pin2.PinFinder
import app.ride.state3.DestinationState
import app.ride.state3.HurryPriceState
import app.ride.state3.RideStateManager
import app.ride.state3.Stops
import app.ride4.PinResponse
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class WaitingManagerImpl @Inject constructor(private val scope: CoroutineScope, private val ioDispatcher: CoroutineDispatcher, private val rideCoordinateManager: DestinationState, private val pinFinder: PinFinder, private val tallanoInfoManager: RideStateManager) : HurryPriceState {

    private var hurryPriceAmount: Long = 0
    /**
     * trySend never suspends; a signal sent while the buffer is full is dropped, and each signal
     * reaches only one collector of priceUpdatedSignalFlow.
     */
    private val priceUpdatedChannel = Channel<Unit>(Channel.BUFFERED)

    override fun updateHurryPrice(amount: Long) {
        hurryPriceAmount = amount
        hurryPrices.value = amount
    }

    /**
     * Starts at 0 and ignores a value equal to the current one, so setting the same amount twice
     * emits once.
     */
    private val hurryPrices = MutableStateFlow(0L)
    override val hurryPriceFlow: Flow<Long> = hurryPrices

    override val priceUpdatedSignalFlow: Flow<Unit> = priceUpdatedChannel.receiveAsFlow()
    override fun sendPriceUpdatedSignal() {
        priceUpdatedChannel.trySend(Unit)
    }

    private fun fetchPinAsync(location: TallanoLatLng): Deferred<PinResponse?> {
        // Runs in the injected scope rather than the caller's, so cancelling the caller does not
        // cancel a lookup already started.
        return scope.async(ioDispatcher) {
            pinFinder.findPin(location, tallanoInfoManager.serviceType)
        }
    }

    override val hurryPrice: Long
        get() = hurryPriceAmount

    /**
     * Each lookup is awaited before the next starts; a null coordinate or a null pin result leaves
     * that stop null.
     */
    override suspend fun getLocationInfo(): Stops {
        val stops = Stops(null, null, null)

        rideCoordinateManager.originLatLng?.let {
            val pinResponse = fetchPinAsync(it).await()
            stops.origin = pinResponse?.tallanoFormattedAddress
        }

        rideCoordinateManager.destinationLatLng?.let {
            val pinResponse = fetchPinAsync(it).await()
            stops.destination = pinResponse?.tallanoFormattedAddress
        }

        if (hasSecondDestination()) {
            rideCoordinateManager.secondDestinationLatLng?.let { secondDestination ->
                val pinResponse = fetchPinAsync(secondDestination).await()
                stops.secondDestination = pinResponse?.tallanoFormattedAddress
            }
        }

        return stops
    }

    override fun hasSecondDestination(): Boolean = rideCoordinateManager.secondDestinationLatLng != null

    override fun reset() {
        hurryPriceAmount = 0
        hurryPrices.value = 0
    }
}
