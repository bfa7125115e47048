/*
 * Dagger factory that builds a LocationBuffer from a DispatcherProvider and a DurationSource.
 */
package location;

import app.dispatchers.DispatcherProvider;

import zenlafen.DurationSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BufferedLocationQueueFactory implements Factory<LocationBuffer> {
    /**
     * By type, locationProvider supplies the DispatcherProvider and timerProvider supplies the
     * DurationSource, in the order the LocationBuffer constructor takes them.
     */
    public final Provider<DispatcherProvider> locationProvider;
    public final Provider<DurationSource> timerProvider;

    public BufferedLocationQueueFactory(Provider<DispatcherProvider> locationProvider, Provider<DurationSource> timerProvider) {
        this.locationProvider = locationProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public LocationBuffer get() {
        // Every get creates a separate buffer with its own timer state.
        return BufferedLocationQueueFactory.newInstance(this.locationProvider.get(), this.timerProvider.get());
    }

    public static BufferedLocationQueueFactory create(Provider<DispatcherProvider> locationProvider, Provider<DurationSource> timerProvider) {
        return new BufferedLocationQueueFactory(locationProvider, timerProvider);
    }

    public static LocationBuffer newInstance(DispatcherProvider locationProvider, DurationSource timerProvider) {
        return new LocationBuffer(locationProvider, timerProvider);
    }
}
