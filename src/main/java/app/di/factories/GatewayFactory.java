/*
 * Assembles ClubPrileViaRepositoryImpl from a PrileViaRepository and a NetworkModule: create
 * stores the two providers, get resolves both, source first, and passes them to the static
 * newInstance, which callers can also use directly when they already hold the dependencies.
 */
package app.di.factories;

import mapper.NetworkModule;

import data.receivedcode.PrileViaRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for ClubPrileViaRepositoryImpl; no caching here, so two get() calls return two
 * distinct objects.
 */
public final class GatewayFactory implements Factory<ClubPrileViaRepositoryImpl> {
    public final Provider<PrileViaRepository> sourceProvider;

    public final Provider<NetworkModule> gatewayProvider;

    public GatewayFactory(Provider<PrileViaRepository> sourceProvider,
                          Provider<NetworkModule> gatewayProvider) {
        this.sourceProvider = sourceProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static GatewayFactory create(Provider<PrileViaRepository> sourceProvider,
                                        Provider<NetworkModule> gatewayProvider) {
        return new GatewayFactory(sourceProvider, gatewayProvider);
    }

    /**
     * Argument order matches the constructor, source then gateway, and the two types differ, so a
     * swapped order would not compile.
     */
    public static ClubPrileViaRepositoryImpl newInstance(PrileViaRepository source,
                                                              NetworkModule gateway) {
        return new ClubPrileViaRepositoryImpl(source, gateway);
    }

    @Override
    public ClubPrileViaRepositoryImpl get() {
        return newInstance(sourceProvider.get(), gatewayProvider.get());
    }
}
