package app.ride.state3;

import app.common.kotlin.F_2;

import kotlinx.coroutines.flow.Flow;

public interface HurryPriceState {

    /**
     * The hurry price is a primitive long, so it is never null.
     */
    long getHurryPrice();

    Object getLocationInfo(kotlin.coroutines.Continuation<? super DensityUtils> continuation);

    Flow<F_2> getPriceUpdatedSignalFlow();

    boolean hasSecondDestination();

    void reset();

    void sendPriceUpdatedSignal();

    void updateHurryPrice(long j);

}
