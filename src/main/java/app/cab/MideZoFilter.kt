/*
 * Passes only NotificationEvent.ConfirmClicked.INSTANCE on to the wrapped collector and silently
 * drops every other notification event.
 */
package app.cab

import app.buzzing.NotificationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MideZoFilter(private val collector: FlowCollector<NotificationEvent>) :
    FlowCollector<NotificationEvent> {
    override suspend fun emit(value: NotificationEvent) {
        if (value == NotificationEvent.ConfirmClicked.INSTANCE) {
            collector.emit(value)
        }
    }
}
