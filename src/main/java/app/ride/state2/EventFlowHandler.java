/*
 * Signals a ride event through a StateFlow of Unit: handleEvent sets Unit.INSTANCE, resetEvent
 * sets null, and getEventFlow hands out the same flow typed as read-only. A StateFlow drops a
 * value equal to the current one, so a second handleEvent before resetEvent is not seen by
 * collectors; resetEvent has to come between events.
 */
package app.ride.state2;

import kotlin.Unit;

import app.ride.RideEventHandler;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EventFlowHandler implements RideEventHandler {
    /**
     * Starts as null, meaning no pending event.
     */
    public final MutableStateFlow<Unit> eventState = StateFlowKt.MutableStateFlow(null);

    @Inject
    public EventFlowHandler() {
    }

    @Override
    public StateFlow<Unit> getEventFlow() {
        return this.eventState;
    }

    @Override
    public void resetEvent() {
        this.eventState.setValue(null);
    }

    @Override
    public void handleEvent() {
        this.eventState.setValue(Unit.INSTANCE);
    }
}
