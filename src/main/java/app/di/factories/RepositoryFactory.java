/*
 * Produces ClubExpiringRepositoryImpl from an ExpiringCodeRepository and a NetworkModule. create
 * only stores the providers; get resolves source then gateway and passes them through newInstance,
 * so every get call constructs a new repository object.
 */
package app.di.factories;

import mapper.NetworkModule;

import javax.inject.Provider;

import dagger.internal.Factory;

import club.nornedex.expiringcodes.ExpiringCodeRepository;

public final class RepositoryFactory implements Factory<ClubExpiringRepositoryImpl> {
    public final Provider<ExpiringCodeRepository> sourceProvider;

    public final Provider<NetworkModule> gatewayProvider;

    public RepositoryFactory(Provider<ExpiringCodeRepository> sourceProvider,
                             Provider<NetworkModule> gatewayProvider) {
        this.sourceProvider = sourceProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static RepositoryFactory create(Provider<ExpiringCodeRepository> sourceProvider,
                                           Provider<NetworkModule> gatewayProvider) {
        return new RepositoryFactory(sourceProvider, gatewayProvider);
    }

    /**
     * Usable without providers when both dependencies are already built; it adds no checks, so
     * null arguments reach the constructor as they are.
     */
    public static ClubExpiringRepositoryImpl newInstance(ExpiringCodeRepository source,
                                                         NetworkModule gateway) {
        return new ClubExpiringRepositoryImpl(source, gateway);
    }

    @Override
    public ClubExpiringRepositoryImpl get() {
        return newInstance(sourceProvider.get(), gatewayProvider.get());
    }
}
