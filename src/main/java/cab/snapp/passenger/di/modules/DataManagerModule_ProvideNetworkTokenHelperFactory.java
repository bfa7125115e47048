/*
 * Creates a NetworkTokenHelper from an Android Context and a TallanoAccountManager through
 * DataManagerModule.provideNetworkTokenHelper.
 */
package cab.snapp.passenger.di.modules;

import android.content.Context;

import cab.snapp.authenticator.TallanoAccountManager;
import cab.snapp.passenger.config.NetworkTokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NetworkTokenHelper from a Context and TallanoAccountManager. NetworkModules takes it, so
 * it is resolved each time network modules are built.
 */
public final class DataManagerModule_ProvideNetworkTokenHelperFactory implements Factory<NetworkTokenHelper> {
    private final DataManagerModule module;

    private final Provider<Context> contextProvider;

    /**
     * The same TallanoAccountManager type is also requested by the event-config, interceptor and
     * search-data-layer factories in this package.
     */
    private final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

    public DataManagerModule_ProvideNetworkTokenHelperFactory(DataManagerModule module, Provider<Context> contextProvider, Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    }

    @Override
    public NetworkTokenHelper get() {
        // Each call resolves the Context and then the account manager, and invokes the module
        // method again. Whether one helper instance is reused is decided by scoping outside this
        // class. A null helper throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideNetworkTokenHelper(contextProvider.get(), tallanoAccountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkTokenHelper> create(DataManagerModule module, Provider<Context> contextProvider, Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        return new DataManagerModule_ProvideNetworkTokenHelperFactory(module, contextProvider, tallanoAccountManagerProvider);
    }
}
