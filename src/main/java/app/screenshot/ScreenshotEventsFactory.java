/*
 * Dagger factory for ScreenCaptureManager, with a single shared factory INSTANCE.
 */
package app.screenshot;

import dagger.internal.Factory;

public final class ScreenshotEventsFactory implements Factory<ScreenCaptureManager> {
    public static final ScreenshotEventsFactory INSTANCE = new ScreenshotEventsFactory();

    @Override
    public ScreenCaptureManager get() {
        // Each call builds a new ScreenCaptureManager through newInstance(); the factory keeps no
        // cached one.
        return newInstance();
    }

    public static ScreenshotEventsFactory create() {
        return INSTANCE;
    }

    public static ScreenCaptureManager newInstance() {
        return new ScreenCaptureManager();
    }
}
