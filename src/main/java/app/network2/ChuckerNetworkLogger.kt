/*
 * Sends each log entry's tag and payload to the injected network event collector; shouldLog
 * mirrors the developer network-monitoring flag.
 */
package app.network2

import app.accessibility.DevConfig
import javax.inject.Inject
import monitoring.NetworkEventCollector

class ChuckerNetworkLogger @Inject constructor(private val chuckerCollector: NetworkEventCollector) : RequestLogger {
    override fun log(tag: String, payload: String) {
        chuckerCollector.onEventReceived(tag, payload)
    }

    override fun shouldLog(): Boolean {
        return DevConfig.isNetworkMonitoringEnabled()
    }
}
