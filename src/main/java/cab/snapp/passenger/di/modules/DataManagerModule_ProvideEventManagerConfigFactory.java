/*
 * Assembles an EventManagerConfig from an account manager, a remote config, NetworkModules and a
 * NetworkClient by passing them to DataManagerModule.provideEventManagerConfig. EventManagerConfig
 * is the type that DataManagerModule_ProvideEventManagerFactory takes, together with a Context, to
 * build SnappEventManager. SnappEventManager is in turn an input of the Cheetah factory. Each
 * get() resolves all four providers afresh.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.authenticator.TallanoAccountManager;
import cab.snapp.passenger.config.EventManagerConfig;
import cab.snapp.passenger.data_access_layer.network.NetworkModules;
import config.RemoteConfig;
import network.api.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideEventManagerConfigFactory implements Factory<EventManagerConfig> {
    private final DataManagerModule module;

    private final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

    /**
     * The field is named like a data manager but is typed as RemoteConfig. Dagger looks up the
     * binding by that type, not by the field name.
     */
    private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

    private final Provider<NetworkModules> networkModulesProvider;

    private final Provider<NetworkClient> networkClientProvider;

    public DataManagerModule_ProvideEventManagerConfigFactory(DataManagerModule module,
                                                              Provider<TallanoAccountManager> tallanoAccountManagerProvider,
                                                              Provider<RemoteConfig> tallanoConfigDataManagerProvider,
                                                              Provider<NetworkModules> networkModulesProvider,
                                                              Provider<NetworkClient> networkClientProvider) {
        this.module = module;
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
        this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
        this.networkModulesProvider = networkModulesProvider;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public EventManagerConfig get() {
        // Arguments are resolved in the order shown. The NetworkModules factory in this package
        // also takes a NetworkClient, so building NetworkModules here may resolve a NetworkClient
        // apart from the fourth argument. A null config throws a NullPointerException.
        return Preconditions.checkNotNull(module.provideEventManagerConfig(tallanoAccountManagerProvider.get(),
                tallanoConfigDataManagerProvider.get(),
                networkModulesProvider.get(),
                networkClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor. The parameter order must match the constructor's, but
     * the four provider types are distinct, so a mix-up would not compile.
     */
    public static Factory<EventManagerConfig> create(DataManagerModule module,
                                                     Provider<TallanoAccountManager> tallanoAccountManagerProvider,
                                                     Provider<RemoteConfig> tallanoConfigDataManagerProvider,
                                                     Provider<NetworkModules> networkModulesProvider,
                                                     Provider<NetworkClient> networkClientProvider) {
        return new DataManagerModule_ProvideEventManagerConfigFactory(module, tallanoAccountManagerProvider, tallanoConfigDataManagerProvider, networkModulesProvider, networkClientProvider);
    }
}
