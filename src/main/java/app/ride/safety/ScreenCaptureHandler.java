/*
 * Exposes a Flow that emits Unit for each screenshot event, plus a screen-capture callback typed
 * as Object.
 */
package app.ride.safety;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface ScreenCaptureHandler {
    Flow<Unit> screenShotCapturedEvent();

    Object getScreenCaptureCallback();
}
