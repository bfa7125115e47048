/*
 * Declares control of buzzing: start and stop it, set a driver-assigned pause flag, check if it is
 * enabled, and observe its state flow.
 */
package app.buzzing2;

import cab.tallano.passenger.ride_api.data.model.BuzzingState;

import kotlinx.coroutines.flow.Flow;

public interface BuzzingController {
    Flow<BuzzingState> getBuzzingState();

    boolean isBuzzingEnabled();

    void setDriverAssignedPause(boolean paused);

    void startBuzzing();

    void stopBuzzing();
}
