package app.superapp.usecase

import milanex.api.MilanexApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.superapp.WelreDorFacade as ProFacade
import app.profile.NotificationStatusSource

/**
 * Use case that aggregates notification state from multiple sources:
 * - Pro: notification state from the Pro API
 * - SuperApp: notification state from the side menu notification API
 */
class SideMenuNotificationUseCase @Inject constructor(
    private val milanexApi: MilanexApi,
    private val superappSideMenuNotificationApi: NotificationStatusSource,
    private val proApi: ProFacade,
) {

    /**
     * Returns a Flow that emits notification state for Pro.
     */
    fun hasProNotification(): Flow<Boolean> {
        // The Pro and side menu flows are returned separately; combining them is left to the
        // caller.
        return proApi.hasNotification()
    }

    /**
     * Returns a Flow that emits notification state for SuperApp.
     */
    fun hasSideNotification(): Flow<Boolean> {
        return superappSideMenuNotificationApi.hasNotification()
    }

    /**
     * This only triggers milanexApi.fetch. Neither flow above is read or refreshed here.
     */
    suspend fun refresh() {
        milanexApi.fetch()
    }
}
