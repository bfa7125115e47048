/*
 * Watches map camera events and, once the camera settles, requests pin data for the new center.
 * The result goes to PinNotifier, and any address is read aloud through accessibility. start
 * creates a scope on the IO dispatcher and collects mapModule.eventsFlow in it; stop cancels that
 * scope along with any pending request, and a later start makes a fresh scope. A user-started move
 * cancels the pending request and each finished move replaces it, so only the last settled
 * position reaches the network. PinRequestPolicy decides whether to send a request, and
 * ForceUpdateController supplies a one-shot force flag.
 */
package app.map.pin

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import app.map.MapModule
import app.events.MapEvent
import app.navigation.screen.ScreenStack2
import app.pin.PinProvider
import app.pin2.ForceUpdateController
import app.pin2.PinFinder
import app.pin2.PinPayload
import app.pin2.PinRequestPolicy
import app.ride.type.MapRideAdapter
import app.ride4.PinResponse
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PinFinderImpl @Inject constructor(
    private val mapModule: MapModule,
    private val mapRideAdapter: MapRideAdapter,
    private val penguinRepository: PinProvider,
    private val pinNotifier: PinNotifier,
    private val pinForceUpdateHandler: ForceUpdateController,
    private val pinRequestDecider: PinRequestPolicy,
    private val accessibilityManager: AccessibilityManager,
    private val mapScreenStack: ScreenStack2,
    private val ioDispatcher: CoroutineDispatcher
) : PinFinder {
    /**
     * This is null before start and after stop, and the request launch below goes through a safe
     * call on it.
     */
    internal var coroutineScope: CoroutineScope? = null
    internal var pinRequestJob: Job? = null
    /**
     * Updated by every non-null response from requestPin, whether it was triggered by the camera
     * or by findPin.
     */
    override var lastPinResponse: PinResponse? = null

    private fun handleCameraCenterChangeFinished(event: MapEvent.CameraCenterChangeFinished) {
        val moveByUser = event.cameraPayLoad.isMoveByUser
        val isCurrentMain = mapScreenStack.isCurrentMain()
        val isSelectingOriginOrDestination =
            mapScreenStack.isCurrentMain() && mapRideAdapter.isSelectingOriginOrDestination()
        val forceUpdate = pinForceUpdateHandler.isForceUpdate()
        if (pinRequestDecider.shouldSendPinRequest(moveByUser, isCurrentMain, isSelectingOriginOrDestination, forceUpdate)) {
            // The force flag is cleared as soon as a request is allowed, so one forceFindPin call
            // forces at most one request.
            pinForceUpdateHandler.needForceUpdate(false)
            val center = event.cameraPayLoad.center
            val includeVehicles = mapScreenStack.isCurrentMain() && mapRideAdapter.isIdle()
            val serviceType = mapRideAdapter.serviceType.value
            val zoom = event.cameraPayLoad.zoom.toFloat()
            // A center at (0, 0) means the camera has no real position yet
            if (center.lat != 0.0 || center.lng != 0.0) {
                // Cancelling the previous job before launching means that during repeated moves
                // only the request for the latest center survives.
                pinRequestJob?.cancel()
                pinRequestJob = null
                pinRequestJob = coroutineScope?.launch {
                    // The 200 ms delay debounces requests. Another finished move, or a
                    // user-started move, inside that window cancels this job before it calls the
                    // network.
                    delay(PIN_REQUEST_DELAY)
                    // The address is always requested. Vehicles are requested only when the main
                    // screen is current and the ride adapter is idle. serviceType is passed as
                    // ridePreviewID and the zoom as radius.
                    requestPin(center, true, includeVehicles, true, serviceType, zoom)?.let { pinResponse ->
                        pinNotifier.notify(pinResponse, PinPayload(mapScreenStack.currentScreen, System.currentTimeMillis(), zoom))
                        pinResponse.address?.let { sendAnnouncement(it) }
                    }
                }
            }
        }
    }

    private fun handleCameraCenterChangeStarted(event: MapEvent.CameraCenterChangeStarted) {
        if (event.cameraPayLoad.isMoveByUser) {
            pinRequestJob?.cancel()
            pinRequestJob = null
        }
    }

    private fun sendAnnouncement(text: String) {
        // The announcement event is built only when accessibility is enabled.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    private suspend fun requestPin(
        location: TallanoLatLng,
        includeAddress: Boolean,
        includeVehicles: Boolean,
        includeCampaigns: Boolean,
        ridePreviewID: Int,
        radius: Float
    ): PinResponse? {
        return penguinRepository.getPin(
            location,
            includeAddress,
            includeVehicles,
            includeCampaigns,
            ridePreviewID,
            radius
        )?.let { pinResponse ->
            lastPinResponse = pinResponse
            pinResponse
        }
    }

    override suspend fun findPin(location: TallanoLatLng, ridePreviewID: Int): PinResponse? {
        // Fetches all data for an explicit location with no debounce and a radius of -1. The
        // response is returned but is not sent to PinNotifier.
        return requestPin(location, true, true, true, ridePreviewID, -1f)
    }

    override fun forceFindPin() {
        // Only sets the flag. The next camera-settled event passes it to the request policy.
        pinForceUpdateHandler.needForceUpdate(true)
    }

    override fun start() {
        coroutineScope = CoroutineScope(ioDispatcher)
        mapModule.eventsFlow
            .onEach { event ->
                when (event) {
                    is MapEvent.CameraCenterChangeFinished -> handleCameraCenterChangeFinished(event)
                    is MapEvent.CameraCenterChangeStarted -> handleCameraCenterChangeStarted(event)
                    else -> Unit
                }
            }
            .launchIn(coroutineScope!!)
    }

    override fun stop() {
        coroutineScope?.cancel()
        coroutineScope = null
    }

    private companion object {
        const val PIN_REQUEST_DELAY = 200L
    }
}
