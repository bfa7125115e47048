/*
 * Declares the contract for a controller that exposes ride push notification statuses as a
 * SharedFlow of Int, receives new statuses, reacts to configuration changes and deep links, and
 * can be reset.
 */
package app.buzzing2

import android.content.res.Configuration
import android.net.Uri
import cab.tallano.passenger.ride_api.ride_notification.BriteTecState
import kotlinx.coroutines.flow.SharedFlow

interface BriteTecController {

    fun collectRidePushNotificationsStatus(): SharedFlow<Int>
    fun onRidePushNotificationReceived(status: Int)
    fun checkForStoppingForegroundService()
    fun reset()
    /**
     * shouldPerform defaults to false, so callers that omit it pass only the state.
     */
    fun notify(briteTecState: BriteTecState, shouldPerform: Boolean = false)
    fun onConfigurationChanged(newConfig: Configuration)
    fun handleMainDeepLink(uri: Uri?)
}
