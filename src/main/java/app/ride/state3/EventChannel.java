package app.ride.state3;

import app.common.kotlin.F_2;

import kotlinx.coroutines.flow.StateFlow;

public interface EventChannel {

    /**
     * StateFlow skips values equal to the current one and replays the latest value to new
     * collectors.
     */
    StateFlow<F_2> getEventFlow();

    void resetEvent();

}
