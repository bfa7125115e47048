/*
 * Dagger factory for SupportEventManagerImpl. create stores a single provider of a support event
 * handler, and each get resolves it and constructs a new manager through newInstance.
 */
package app.ride2;

import app.ride.SupportEventHandler;

import javax.inject.Provider;

public final class SingleComponentFactoryL implements dagger.internal.Factory<SupportEventManagerImpl> {
    public final Provider<SupportEventHandler> provider;

    @Override
    public SupportEventManagerImpl get() {
        // Reads the provider once per call and caches nothing here.
        return newInstance(provider.get());
    }

    public SingleComponentFactoryL(Provider<SupportEventHandler> provider) {
        this.provider = provider;
    }

    public static SingleComponentFactoryL create(Provider<SupportEventHandler> provider) {
        return new SingleComponentFactoryL(provider);
    }

    public static SupportEventManagerImpl newInstance(SupportEventHandler provider) {
        return new SupportEventManagerImpl(provider);
    }
}
