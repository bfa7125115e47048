/*
 * A Dagger factory that builds a WaitingInteractor from a ProNetworkModule, which comes either
 * from a stored Provider on each get call or directly as the argument to newInstance.
 */
package checkout;

import network.ProNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingInteractorFactory implements Factory<WaitingInteractor> {
    public final Provider<ProNetworkModule> proNetworkModuleProvider;

    public WaitingInteractorFactory(Provider<ProNetworkModule> provider) {
        this.proNetworkModuleProvider = provider;
    }

    public static WaitingInteractorFactory create(Provider<ProNetworkModule> provider) {
        return new WaitingInteractorFactory(provider);
    }

    public static WaitingInteractor newInstance(ProNetworkModule proNetworkModule) {
        return new WaitingInteractor(proNetworkModule);
    }

    @Override
    public WaitingInteractor get() {
        // The provider is queried on every call, so each get builds a fresh WaitingInteractor
        // instead of reusing one.
        return new WaitingInteractor(this.proNetworkModuleProvider.get());
    }
}
