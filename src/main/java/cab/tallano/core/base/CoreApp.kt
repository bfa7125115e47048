package cab.tallano.core.base

import cab.tallano.core.foreground.PassengerForegroundService

/**
 * The application that holds the app's services once: the app's own Android components that the
 * system creates (the foreground service) are injected from its component.
 */
interface CoreApp {
    val coreComponent: Component

    /** What the application's component injects. */
    fun interface Component {
        fun inject(service: PassengerForegroundService)
    }
}
