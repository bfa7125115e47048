package zenmevio.api

import android.net.Uri
import kotlinx.coroutines.flow.Flow

/**
 * Tells the links that carry a short deep-link code, and turns such a link into the link it
 * stands for (for the user's location), finding the service's url key with urlKeyFinder.
 */
interface DeeplinkProcessor {
    fun isZenmevioDeeplink(deeplinkUri: Uri): Boolean

    fun process(
        deeplinkUri: Uri,
        latitude: Double?,
        longitude: Double?,
        urlKeyFinder: (deeplinkUri: Uri) -> String,
    ): Flow<Uri>
}
