/*
 * Reports whether the Zenmevio feature is on by asking the injected RemoteConfig on every call.
 */
package zenmevio.domain

import config.RemoteConfig
import javax.inject.Inject

class CheckZenmevioEnabledUseCase @Inject constructor(
    private val configDataManager: RemoteConfig
) {
    operator fun invoke(): Boolean {
        return configDataManager.isZenmevioEnabled()
    }
}
