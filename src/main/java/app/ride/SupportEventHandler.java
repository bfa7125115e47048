package app.ride;

import app.common.kotlin.F_2;

import io.reactivex.Observable;

/**
 * Unlike SosEventHandler, the trigger here takes no payload.
 */
public interface SupportEventHandler {
    void handleSupportEvent();
    Observable<F_2> getSupportEventDataObservable();
}
