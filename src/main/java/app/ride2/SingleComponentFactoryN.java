/*
 * Dagger factory for SafetyShareRideAwarenessManagerImpl. create stores one provider of a ride
 * event handler, and each get resolves it and passes the handler to newInstance, which calls the
 * constructor.
 */
package app.ride2;

import app.ride.RideEventHandler;

import javax.inject.Provider;

public final class SingleComponentFactoryN implements dagger.internal.Factory<SafetyShareRideAwarenessManagerImpl> {
    public final Provider<RideEventHandler> provider;

    @Override
    public SafetyShareRideAwarenessManagerImpl get() {
        // Every call reads the provider again and returns a new manager.
        return newInstance(provider.get());
    }

    public SingleComponentFactoryN(Provider<RideEventHandler> provider) {
        this.provider = provider;
    }

    public static SingleComponentFactoryN create(Provider<RideEventHandler> provider) {
        return new SingleComponentFactoryN(provider);
    }

    public static SafetyShareRideAwarenessManagerImpl newInstance(RideEventHandler provider) {
        return new SafetyShareRideAwarenessManagerImpl(provider);
    }
}
