/*
 * Wires FaqRepositoryImpl to its LordaRioRepository source and a FaqMapper: create captures the
 * providers, and get resolves both in order and delegates to newInstance, the single call site of
 * the constructor.
 */
package app.di.factories;

import mapper.FaqMapper;

import app.lordario.LordaRioRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces FaqRepositoryImpl from a LordaRioRepository and a FaqMapper; nothing is cached between
 * calls.
 */
public final class ManagerFactory implements Factory<FaqRepositoryImpl> {
    public final Provider<LordaRioRepository> sourceProvider;

    /**
     * Supplies the FaqMapper, which becomes the second constructor argument.
     */
    public final Provider<FaqMapper> gatewayProvider;

    public ManagerFactory(Provider<LordaRioRepository> sourceProvider,
                          Provider<FaqMapper> gatewayProvider) {
        this.sourceProvider = sourceProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ManagerFactory create(Provider<LordaRioRepository> sourceProvider,
                                        Provider<FaqMapper> gatewayProvider) {
        return new ManagerFactory(sourceProvider, gatewayProvider);
    }

    public static FaqRepositoryImpl newInstance(LordaRioRepository source, FaqMapper gateway) {
        return new FaqRepositoryImpl(source, gateway);
    }

    @Override
    public FaqRepositoryImpl get() {
        // Both providers are queried on each call, so an exception from either stops construction.
        return newInstance(sourceProvider.get(), gatewayProvider.get());
    }
}
