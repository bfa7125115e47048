/*
 * Wraps an upstream NotificationEvent flow so that collecting it routes through MideZoFilter,
 * letting only confirm clicks through.
 */
package app.cab

import app.buzzing.NotificationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MideZoFlow(private val flow: Flow<NotificationEvent>) : Flow<NotificationEvent> {
    override suspend fun collect(collector: FlowCollector<NotificationEvent>) {
        flow.collect(MideZoFilter(collector))
    }
}
