/*
 * create stores the two providers. get pulls a repository and then a config from them on each
 * call. newInstance passes both values to the manager's constructor, in the order repository
 * first, config second.
 */
package app.ride2;

import app.resources20.RideRepository;
import config.RemoteConfig;

import javax.inject.Provider;

/**
 * Makes a new GallaRoBannerManagerImpl per get(), built from the ride repository and remote config.
 */
public final class ComponentFactoryB implements dagger.internal.Factory<GallaRoBannerManagerImpl> {
    public final Provider<RemoteConfig> providerB;
    public final Provider<RideRepository> providerA;

    @Override
    public GallaRoBannerManagerImpl get() {
        // The order of the arguments, repository then config, follows the constructor's
        // parameters, not the order in which the fields are declared.
        return newInstance(providerA.get(), providerB.get());
    }

    public ComponentFactoryB(Provider<RideRepository> providerA, Provider<RemoteConfig> providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    public static ComponentFactoryB create(Provider<RideRepository> providerA, Provider<RemoteConfig> providerB) {
        return new ComponentFactoryB(providerA, providerB);
    }

    /**
     * Builds the manager from values that are already resolved, without providers.
     */
    public static GallaRoBannerManagerImpl newInstance(RideRepository providerA, RemoteConfig providerB) {
        return new GallaRoBannerManagerImpl(providerA, providerB);
    }
}
