package app.pin2;

import cab.tallano.map.latlng.TallanoLatLng;
import kotlin.coroutines.Continuation;
import app.ride4.PinResponse;

public interface PinFinder {

    void start();

    void stop();

    void forceFindPin();

    /**
     * This is a Kotlin suspend function seen from Java; it returns either the response or the
     * coroutine-suspended marker.
     */
    Object findPin(TallanoLatLng latLng, int acc, Continuation<? super PinResponse> continuation);

    PinResponse getLastPinResponse();
}
