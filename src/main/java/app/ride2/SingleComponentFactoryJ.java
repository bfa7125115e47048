/*
 * Dagger factory for SosEventManagerImpl. create stores one provider of an SOS event handler, and
 * each get resolves it and builds a new manager through newInstance.
 */
package app.ride2;

import app.ride.SosEventHandler;

import javax.inject.Provider;

public final class SingleComponentFactoryJ implements dagger.internal.Factory<SosEventManagerImpl> {
    public final Provider<SosEventHandler> provider;

    @Override
    public SosEventManagerImpl get() {
        // One provider read per call; nothing is cached in the factory.
        return newInstance(provider.get());
    }

    public SingleComponentFactoryJ(Provider<SosEventHandler> provider) {
        this.provider = provider;
    }

    public static SingleComponentFactoryJ create(Provider<SosEventHandler> provider) {
        return new SingleComponentFactoryJ(provider);
    }

    public static SosEventManagerImpl newInstance(SosEventHandler provider) {
        return new SosEventManagerImpl(provider);
    }
}
