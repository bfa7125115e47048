/*
 * Dagger factory that builds a RideShareHelper around a RideStateManager obtained from
 * eventsProvider.
 */
package app.screenshot;

import dagger.internal.Factory;

import app.ride.state3.RideStateManager;

import javax.inject.Provider;

public final class ScreenshotHandlerFactory implements Factory<RideShareHelper> {
    public final Provider<RideStateManager> eventsProvider;

    public ScreenshotHandlerFactory(Provider<RideStateManager> eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    @Override
    public RideShareHelper get() {
        // The provider is queried on every get(), and each call returns a new RideShareHelper
        // wrapping whatever RideStateManager the provider yields.
        return newInstance(eventsProvider.get());
    }

    public static ScreenshotHandlerFactory create(Provider<RideStateManager> eventsProvider) {
        return new ScreenshotHandlerFactory(eventsProvider);
    }

    public static RideShareHelper newInstance(RideStateManager events) {
        return new RideShareHelper(events);
    }
}
