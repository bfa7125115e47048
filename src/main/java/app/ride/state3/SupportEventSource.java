package app.ride.state3;

import kotlin.Unit;

import io.reactivex.Observable;

public interface SupportEventSource {

    /**
     * Support events are exposed through Observable rather than a coroutine Flow.
     */
    Observable<Unit> getSupportEventDataObservable();

}
