/*
 * Exposes a shared flow of box option events and a suspending method that takes one event.
 */
package app.ride.state3;

import app.buzzing.BuzzingEvent;

import kotlin.Unit;

import kotlinx.coroutines.flow.SharedFlow;

public interface BoxOptionActionHandler {

    SharedFlow<BuzzingEvent> getBoxOptionAction();

    Object onBoxOptionAction(BuzzingEvent buzzingEvent, kotlin.coroutines.Continuation<? super Unit> continuation);
}
