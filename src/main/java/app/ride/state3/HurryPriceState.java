package app.ride.state3;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface HurryPriceState {

    /**
     * The hurry price is a primitive long, so it is never null.
     */
    long getHurryPrice();

    Object getLocationInfo(kotlin.coroutines.Continuation<? super DensityUtils> continuation);

    Flow<Unit> getPriceUpdatedSignalFlow();

    boolean hasSecondDestination();

    void reset();

    void sendPriceUpdatedSignal();

    void updateHurryPrice(long j);

}
