/*
 * Tags each message for the collector: kind 0 as network, any other kind as performance.
 */
package app.di.component2

internal class LogForwarder(
    private val logger: monitoring.NetworkEventCollector,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (kind) {
            0 -> logger.onEventReceived("Argus Network", message)
            else -> logger.onEventReceived("Argus Performance", message)
        }
    }
}
