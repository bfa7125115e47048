/*
 * Forwards only BuzzingEvent.ConfirmClicked.INSTANCE to the wrapped collector and drops every
 * other event, so downstream collectors see confirmations alone.
 */
package app.cab

import app.buzzing.BuzzingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BoxOptionConfirmationFilter(private val collector: FlowCollector<BuzzingEvent>) :
    FlowCollector<BuzzingEvent> {
    override suspend fun emit(value: BuzzingEvent) {
        if (value == BuzzingEvent.ConfirmClicked.INSTANCE) {
            collector.emit(value)
        }
    }
}
