package app.ride;

import app.common.kotlin.F_2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A StateFlow keeps only the latest event, so collectors may miss earlier ones.
 */
public interface RideEventHandler {
    void handleEvent();
    StateFlow<F_2> getEventFlow();
    void resetEvent();
}
