/*
 * Holds the latest valid deep link as path parts until a handler accepts it, and also emits it on
 * a shared flow. Both methods lock the instance, so a link cannot be replaced while it is being
 * handled.
 */
package cab.snapp.passenger.helpers

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CabDeepLinkHelper @Inject constructor() {

    private var deepLink: List<String>? = null

    private val events = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)

    /** Each link parsed, as the ride screen's main unit listens for it. */
    val deepLinkEvents: SharedFlow<List<String>> get() = events

    @Synchronized
    fun handle(handle: (deepLinkParts: List<String>) -> Boolean) {
        deepLink?.let { deepLinkParts ->
            if (handle(deepLinkParts)) {
                deepLink = null
            }
        }
    }

    @Synchronized
    fun parseDeepLink(deepLinkString: String) {
        val parts = deepLinkString.split("://")
        // If the part after :// is open/ride/5, the result is [open, ride, 5]. An invalid string
        // yields null and clears any pending link.
        val deepLinkParts = if (deepLinkString.startsWith("snappcab://open") && parts.size > 1) parts[1].split("/") else null
        deepLink = deepLinkParts
        deepLinkParts?.let { events.tryEmit(it) }
    }
}
