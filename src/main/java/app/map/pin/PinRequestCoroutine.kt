/*
 * Waits 200 ms, asks the finder for a pin at the target, and on a non-null response switches to
 * the main dispatcher. There it notifies the listeners with the current screen, the request start
 * time and the bearing, then announces the formatted address.
 */
package app.map.pin

import app.pin2.PinPayload
import cab.tallano.map.latlng.TallanoLatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.pinRequestCoroutine(finder: PinFinder, target: TallanoLatLng, animate: Boolean, pinSize: Int, pinBearing: Float){
    // Any failure of the pin request is ignored
    runCatching {
        // The delay is a suspension point, so a cancellation within the first 200 ms ends the call
        // before requestPin runs.
        delay(200L)
        // The time is taken after the delay but before the request, so it marks when the request
        // started, not when the response arrived.
        val loadTime = System.currentTimeMillis()
        val pinResponse = finder.requestPin(target = target, notify = true, forceApply = animate, withZoom = true, pinSize = pinSize, bearing = pinBearing)
        if (pinResponse != null) {
            // requestPin runs on the caller's dispatcher; only the notification and the
            // announcement move to Main.
            withContext(Dispatchers.Main) {
                finder.pinNotifier.notify(pinResponse, PinPayload(
                    finder.mapScreenStack.currentScreen,
                    loadTime,
                    pinBearing
                ))
                // The announcement is made only when the address is non-null, and after the
                // listeners have been notified.
                pinResponse.tallanoFormattedAddress?.let { finder.sendAnnouncement(it) }
            }
        }
    }
}
