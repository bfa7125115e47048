/*
 * Reports whether stories are enabled by reading the remote config flag on each call.
 */
package app.story

import config.RemoteConfig
import javax.inject.Inject

class IsStoryEnabledUseCase @Inject constructor(
    private val configDataManager: RemoteConfig
) {
    fun execute(): Boolean {
        return configDataManager.isStoryEnabled
    }
}
