/*
 * Contract for starting and stopping foreground work; a single type is wrapped into a one-element
 * list.
 */
package cab.tallano.core.foreground

interface ForegroundController {
    fun startForeground(serviceType: Int) {
        startForeground(listOf(serviceType))
    }

    fun stopForeground(removeNotification: Boolean = true)

    fun startForeground(foregroundServiceTypes: List<Int>)
}
