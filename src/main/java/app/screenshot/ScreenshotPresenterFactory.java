/*
 * Dagger factory that builds a RideReOrderHelperImpl from a RideService and a RideStateManager,
 * each held behind its own Provider.
 */
package app.screenshot;

import dagger.internal.Factory;

import app.network2.RideService;
import app.ride.state3.RideStateManager;

import javax.inject.Provider;

public final class ScreenshotPresenterFactory implements Factory<RideReOrderHelperImpl> {
    /**
     * Holds the RideService provider, whose value is passed as the first constructor argument.
     */
    public final Provider<RideService> screenshotProvider;

    public final Provider<RideStateManager> eventsProvider;

    public ScreenshotPresenterFactory(Provider<RideService> screenshotProvider,
                                      Provider<RideStateManager> eventsProvider) {
        this.screenshotProvider = screenshotProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public RideReOrderHelperImpl get() {
        // Both providers are resolved on every call, RideService first, and a new
        // RideReOrderHelperImpl is built from the results.
        return newInstance(screenshotProvider.get(), eventsProvider.get());
    }

    public static ScreenshotPresenterFactory create(Provider<RideService> screenshotProvider,
                                                    Provider<RideStateManager> eventsProvider) {
        return new ScreenshotPresenterFactory(screenshotProvider, eventsProvider);
    }

    /**
     * The argument order matches the RideReOrderHelperImpl constructor: the service first, the
     * state manager second.
     */
    public static RideReOrderHelperImpl newInstance(RideService screenshot,
                                                    RideStateManager events) {
        return new RideReOrderHelperImpl(screenshot, events);
    }
}
