/*
 * Exposes remote-config values as a DurationSource. Every getter queries the config on each
 * access, so callers always see its current values.
 */
package zenlafen

import config.RemoteConfig
import javax.inject.Inject

class ZenlaFenSettings @Inject constructor(private val configDataManager: RemoteConfig) : DurationSource {
    override val bufferSize: Int
        get() = configDataManager.getZenlaFenBufferSize()

    override val showPath: Boolean
        get() = configDataManager.isZenlaFenPathAvailable

    override val timeExtender: Int
        get() = configDataManager.getZenlaFenTimeExtender()

    override val timeoutThreshold: Int
        get() = configDataManager.getZenlaFenTimeOut()

    override val isSmoothEnabled: Boolean
        get() = configDataManager.isZenlaFenAvailable

    /**
     * Timeouts count as enabled only when both values are nonzero. For example, a buffer size of 5
     * and a threshold of 0 gives false.
     */
    override val isTimeoutEnabled: Boolean
        get() = bufferSize != 0 && timeoutThreshold != 0
}
