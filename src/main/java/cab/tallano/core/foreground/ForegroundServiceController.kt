/*
 * Implements ForegroundController by passing each call to PassengerForegroundService's companion
 * start and stop helpers with the held context.
 */
package cab.tallano.core.foreground

import android.content.Context

class ForegroundServiceController(private val context: Context) : ForegroundController {
    override fun startForeground(serviceType: Int) {
        // Same one-element list wrapping as the interface default.
        startForeground(listOf(serviceType))
    }

    override fun stopForeground(removeNotification: Boolean) {
        PassengerForegroundService.stop(context, removeNotification)
    }

    override fun startForeground(foregroundServiceTypes: List<Int>) {
        PassengerForegroundService.start(context, foregroundServiceTypes)
    }
}
