package app.ride.state3;

import app.buzzing.BuzzingEvent;

import app.common.kotlin.F_2;

import kotlinx.coroutines.flow.SharedFlow;

public interface BoxOptionActionHandler {

    /**
     * A SharedFlow has no single current value, unlike a StateFlow.
     */
    SharedFlow<BuzzingEvent> getBoxOptionAction();

    Object onBoxOptionAction(BuzzingEvent buzzingEvent, kotlin.coroutines.Continuation<? super F_2> continuation);
}
