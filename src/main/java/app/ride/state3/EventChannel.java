/*
 * Exposes a state flow of Unit signals together with a reset operation.
 */
package app.ride.state3;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

public interface EventChannel {

    StateFlow<Unit> getEventFlow();

    void resetEvent();

}
