/*
 * Declares a suspend-style deep-link generator for a trip; from Java the String Result comes back
 * through the Continuation.
 */
package app.ride.safety;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import cab.tallano.passenger.ride_api.helper.RideReOrderSource;

public interface DeepLinkGenerator {
    Object generateDeepLink(String tripId, RideReOrderSource sharedBy, Continuation<? super Result<String>> continuation);
}
