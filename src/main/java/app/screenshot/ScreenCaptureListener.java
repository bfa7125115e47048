/*
 * Implements Activity.ScreenCaptureCallback with one class serving two targets. The target is
 * stored as Object and cast in onScreenCaptured according to callbackType.
 */
package app.screenshot;

import android.app.Activity;

import app.common.kotlin.Unit;

// Shared capture callback: type 0 notifies a ScreenCaptureManager, any other type forwards to AppMetrica.
public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final int callbackType;
    public final Object target;

    /**
     * The arguments are target first, then type. A target that does not match its type throws
     * ClassCastException only when a capture is reported.
     */
    public ScreenCaptureListener(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    @Override
    public final void onScreenCaptured() {
        switch (this.callbackType) {
            case 0:
                ((ScreenCaptureManager) this.target).screenShotCapturedFlow.tryEmit(Unit.INSTANCE);
                return;
            default:
                io.appmetrica.analytics.screenshot.impl.a_2.a((io.appmetrica.analytics.screenshot.impl.d_2) this.target);
                return;
        }
    }
}
