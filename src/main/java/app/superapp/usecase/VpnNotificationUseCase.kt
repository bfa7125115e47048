package app.superapp.usecase

import config.RemoteConfig
import javax.inject.Inject

/**
 * A use case to encapsulate business logic for VPN notification preferences.
 */
class VpnNotificationUseCase @Inject constructor(
    private val configDataManager: RemoteConfig,
) {
    /**
     * Reads the remote config flag on every call; nothing is cached here.
     */
    operator fun invoke(): Boolean {
        return configDataManager.isVpnNotificationEnabled()
    }
}
