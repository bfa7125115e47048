/*
 * Implements MilanexApi by passing each call to the injected MilanexService, so fetching,
 * observing, presence checks and read-marking all act on that one service's notifications.
 */
package notification.milanex

import milanex.api.MilanexApi
import milanex.MilanexService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import notification.MilanexNotification

class MilanexImpl @Inject constructor(
    private val milanex: MilanexService
) : MilanexApi {
    override suspend fun fetch() {
        milanex.refresh()
    }

    override fun isPresent(category: String): Boolean {
        // Reads only the service's current list without refreshing, so an empty list gives false
        // for any category until fetch has updated it.
        return milanex.getCurrentNotifications().any { it.category == category }
    }

    override suspend fun markAsRead(id: String) {
        milanex.markAsRead(id)
    }

    override fun observe(): Flow<List<MilanexNotification>> = milanex.observe()

    override suspend fun markAsRead(list: List<String>) {
        milanex.markAsRead(list)
    }

}
