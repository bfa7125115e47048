package app.ride;

import app.common.kotlin.F_2;

import vz.z_2;

/**
 * Unlike SosEventHandler, the trigger here takes no payload.
 */
public interface SupportEventHandler {
    void handleSupportEvent();
    z_2<F_2> getSupportEventDataObservable();
}
