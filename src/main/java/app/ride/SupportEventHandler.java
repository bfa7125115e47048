package app.ride;

import kotlin.Unit;

import io.reactivex.Observable;

/**
 * Unlike SosEventHandler, the trigger here takes no payload.
 */
public interface SupportEventHandler {
    void handleSupportEvent();
    Observable<Unit> getSupportEventDataObservable();
}
