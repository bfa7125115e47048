/*
 * Contract for an event published as a StateFlow of Unit, with separate handle and reset calls.
 */
package app.ride;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

public interface RideEventHandler {
    void handleEvent();
    StateFlow<Unit> getEventFlow();
    void resetEvent();
}
