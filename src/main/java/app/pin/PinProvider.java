/*
 * Builds a map pin for a coordinate, role flags, tag and rotation angle through a Kotlin suspend
 * call that may return the suspension marker.
 */
package app.pin;

import app.ride4.PinResponse;
import cab.tallano.map.latlng.TallanoLatLng;
import kotlin.coroutines.Continuation;

public interface PinProvider {
    Object getPin(
            TallanoLatLng latLng
            , boolean isDestination
            , boolean isPickup
            , boolean isFavorite
            , int tag
            , float rotationAngle
            , Continuation<? super PinResponse> continuation
    );
}
