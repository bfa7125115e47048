/*
 * Relays box-option events to collectors through a shared flow with no replay or buffer, so emit
 * suspends until current collectors take each event, and an event sent with no collector is
 * dropped.
 */
package app.ride2

import app.buzzing.BuzzingEvent
import app.ride.state3.BoxOptionActionHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BoxOptionActionManagerImpl @Inject constructor() : BoxOptionActionHandler {

    private val boxOptionActionFlow = MutableSharedFlow<BuzzingEvent>()
    override fun getBoxOptionAction(): SharedFlow<BuzzingEvent> = boxOptionActionFlow
    override suspend fun onBoxOptionAction(event: BuzzingEvent) {
        boxOptionActionFlow.emit(event)
    }
}
