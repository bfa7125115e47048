package app.ride.state3;

import app.common.kotlin.F_2;

import vz.z_2;

public interface SupportEventSource {

    /**
     * Support events are exposed through z_2 rather than a coroutine Flow.
     */
    z_2<F_2> getSupportEventDataObservable();

}
