package milanex

import kotlinx.coroutines.flow.Flow
import network.api.ApiClient
import notification.MilanexNotification
import notifications2.MilanexImpl

/**
 * The in-app notification service: it refreshes the passenger's notifications from the server,
 * holds the current list for observers and marks categories read. [Builder] makes it on a
 * network module.
 */
interface MilanexService {
    suspend fun refresh(): Result<Unit>

    fun observe(): Flow<List<MilanexNotification>>

    fun getCurrentNotifications(): List<MilanexNotification>

    /** Marks one notification read; with [autoRefresh] the list is fetched again afterwards. */
    suspend fun markAsRead(notificationID: String, autoRefresh: Boolean = true): Result<Unit>

    suspend fun markAsRead(notificationIDs: List<String>, autoRefresh: Boolean = true): Result<Unit>

    class Builder {
        private var networkModule: ApiClient? = null
        private var internalLogging = false
        private var internalLoggingSet = false
        private var configuration = MilanexConfiguration()

        fun networkModule(networkModule: ApiClient) = apply { this.networkModule = networkModule }

        fun internalLogging(internalLogging: Boolean) = apply {
            this.internalLogging = internalLogging
            this.internalLoggingSet = true
        }

        fun configuration(configuration: MilanexConfiguration) = apply { this.configuration = configuration }

        fun build(): MilanexService = MilanexImpl(
            requireNotNull(networkModule) { "Milanex needs a network module" },
            if (internalLoggingSet) configuration.copy(internalLogging = internalLogging) else configuration,
        )
    }
}
