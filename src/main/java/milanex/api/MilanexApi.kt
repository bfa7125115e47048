package milanex.api

import kotlinx.coroutines.flow.Flow
import notification.MilanexNotification

/**
 * The in-app notifications that the app's features read by category: refresh them, ask whether
 * one of a category is there, watch the list and mark them read.
 */
interface MilanexApi {
    suspend fun fetch()

    fun isPresent(category: String): Boolean

    suspend fun markAsRead(id: String)

    suspend fun markAsRead(list: List<String>)

    fun observe(): Flow<List<MilanexNotification>>
}
