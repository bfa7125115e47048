/*
 * Dagger factory that builds an ApWalletRegistrarImpl from a ProfileDataManager2 and a DataLayer.
 */
package finance.wallet;

import profile.ProfileDataManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.network.DataLayer;

public final class ApWalletFactory implements Factory<ApWalletRegistrarImpl> {
    public final Provider<ProfileDataManager2> firstProvider;
    public final Provider<DataLayer> secondProvider;

    public ApWalletFactory(Provider<ProfileDataManager2> firstProvider, Provider<DataLayer> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public ApWalletRegistrarImpl get() {
        // Every get resolves both providers and builds a new registrar. This factory caches
        // nothing, so any sharing depends on the component's scoping.
        return ApWalletFactory.newInstance(this.firstProvider.get(), this.secondProvider.get());
    }

    public static ApWalletFactory create(Provider<ProfileDataManager2> firstProvider, Provider<DataLayer> secondProvider) {
        return new ApWalletFactory(firstProvider, secondProvider);
    }

    /**
     * Builds the registrar from values already resolved, without going through the providers.
     */
    public static ApWalletRegistrarImpl newInstance(ProfileDataManager2 firstParameter, DataLayer secondParameter) {
        return new ApWalletRegistrarImpl(firstParameter, secondParameter);
    }
}
