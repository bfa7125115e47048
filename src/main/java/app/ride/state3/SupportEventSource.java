package app.ride.state3;

import app.common.kotlin.F_2;

import io.reactivex.Observable;

public interface SupportEventSource {

    /**
     * Support events are exposed through Observable rather than a coroutine Flow.
     */
    Observable<F_2> getSupportEventDataObservable();

}
