/*
 * Declares the guide-info endpoint path and a coroutine-style fetch whose result is delivered
 * through the Continuation argument. That result is a NetworkResult holding either a
 * NetworkErrorException or a GuideResponse.
 */
package app.guide;

import cab.tallano.core.data.model.responses.retention.GuideResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;

import result.NetworkResult;

public interface GuideService {

    String GUIDE_END_POINT = "guide/info";

    Constants Companion = Constants.INSTANCE;

    Object fetchGuides(Continuation<? super NetworkResult<? extends NetworkErrorException, GuideResponse>> $completion);

    /**
     * Holds the same path as a static field, and Companion points at its single instance.
     */
    final class Constants {

        private Constants(){}

        public static final String GUIDE_END_POINT = "guide/info";
        public static final app.guide.GuideService.Constants INSTANCE = new app.guide.GuideService.Constants();
    }
}
