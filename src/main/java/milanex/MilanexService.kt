package milanex

import kotlinx.coroutines.flow.Flow
import notification.MilanexNotification

/**
 * The app's in-app notification client: the passenger's notifications fetched from the server, kept and
 * watched by category, and removed once seen.
 */
interface MilanexService {
    suspend fun refresh(): Result<Unit>

    fun observe(): Flow<List<MilanexNotification>>

    fun getCurrentNotifications(): List<MilanexNotification>

    suspend fun markAsRead(notificationID: String, autoRefresh: Boolean = true): Result<Unit>

    suspend fun markAsRead(notificationIDs: List<String>, autoRefresh: Boolean = true): Result<Unit>
}
