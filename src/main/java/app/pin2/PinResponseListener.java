/*
 * Callback that receives a new PinResponse together with a PinPayload.
 */
package app.pin2;

import app.ride4.PinResponse;

public interface PinResponseListener {
    void onNewPinResponse(PinResponse pinResponse, PinPayload payload);
}
