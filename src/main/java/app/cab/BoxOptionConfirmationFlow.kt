/*
 * Wraps an upstream BuzzingEvent flow so that collecting it routes through
 * BoxOptionConfirmationFilter, yielding only confirm-click events.
 */
package app.cab

import app.buzzing.BuzzingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoxOptionConfirmationFlow(private val flow: Flow<BuzzingEvent>) : Flow<BuzzingEvent> {
    override suspend fun collect(collector: FlowCollector<BuzzingEvent>) {
        flow.collect(BoxOptionConfirmationFilter(collector))
    }
}
