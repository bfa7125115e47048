/*
 * Loads notifications from the configured path, keeps only each item's category as a
 * MilanexNotification, and publishes the list in a state flow that observe and
 * getCurrentNotifications read. markAsRead issues a DELETE for the given ids and, when asked,
 * calls refresh afterwards to reload the list. Network errors come back as Result.failure carrying
 * the error, and the held list is replaced only by a successful fetch, so it stays empty until the
 * first refresh succeeds.
 */
package notifications2

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import milanex.MilanexConfiguration
import milanex.MilanexService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.api.ApiClient
import notification.MilanexNotification
import notification.NotificationsResponse
import result.NetworkResult

internal class MilanexImpl(private val networkModule: ApiClient, private val configuration: MilanexConfiguration) :
    MilanexService {

    companion object

    // Only reads the logging flag; nothing is written out.
    private fun logInternal() {
        configuration.internalLogging
    }

    override suspend fun refresh(): Result<Unit> {
        logInternal()
        val result = getNotifications()

        when (result) {
            is NetworkResult.Failure -> {
                //fail
                logInternal()
                return Result.failure(result.error)
            }

            is NetworkResult.Success -> {
                logInternal()
                // The whole list is replaced, not merged, and collectors of the state flow get the
                // new value only if it differs by equals from the current one.
                _notificationsState.value = result.data.notifications.map {
                    MilanexNotification(
                        category = it.category
                    )
                }
                return Result.success(Unit)
            }
        }
    }

    private suspend inline fun getNotifications(): NetworkResult<NetworkErrorException, NotificationsResponse> {
        return networkModule.GET(configuration.getNotificationPath, NotificationsResponse::class.java)
            .asSafeCoroutineBuilder()
            .execute()
    }

    private suspend fun deleteNotifications(notificationIDs: List<String>): NetworkResult<NetworkErrorException, BaseResponse> {
        // The ids go in one query parameter, comma-joined: ["a", "b"] gives category-ids=a,b, and
        // an empty list gives an empty value.
        return networkModule.DELETE(
            configuration.getSeeNotificationPath,
            BaseResponse::class.java
        )
            .addQueryParameters(mapOf("category-ids" to notificationIDs.joinToString(",")))
            .asSafeCoroutineBuilder()
            .execute()
    }
    /**
     * Starts as an empty list, which observers and getCurrentNotifications see before any fetch.
     */
    private val _notificationsState = MutableStateFlow<List<MilanexNotification>>(emptyList())
    /**
     * The read-only view keeps callers from setting the value; only refresh does.
     */
    override fun observe(): Flow<List<MilanexNotification>> = _notificationsState.asStateFlow()

    override fun getCurrentNotifications(): List<MilanexNotification> {
        return _notificationsState.value
    }

    override suspend fun markAsRead(notificationID: String, autoRefresh: Boolean): Result<Unit> {
        // A single id is handled as a one-element list, so both overloads send the same request.
        return markAsRead(listOf(notificationID), autoRefresh)
    }

    override suspend fun markAsRead(
        notificationIDs: List<String>,
        autoRefresh: Boolean
    ): Result<Unit> {
        logInternal()
        val result = deleteNotifications(notificationIDs)

        when (result) {
            is NetworkResult.Failure -> {
                //fail
                logInternal()
                return Result.failure(result.error)
            }

            is NetworkResult.Success -> {
                logInternal()
                // The reload runs only after the DELETE succeeds, and success is returned whatever
                // refresh returns.
                if (autoRefresh) {
                    logInternal()
                    refresh()
                }
                return Result.success(Unit)
            }
        }
    }


}
