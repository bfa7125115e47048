/*
 * Builds a LocaleManager from a SharedPreferencesManager and NetworkModules through
 * DataManagerModule.provideLocaleManager. Its SharedPreferencesManager comes from
 * cab.snapp.snappSharePrefModule. That is a different type from the
 * preferences.SharedPreferencesManager used by the endpoints and map-wrapper factories, so each
 * resolves its own binding.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.data_access_layer.network.NetworkModules;
import cab.snapp.passenger.helpers.LocaleManager;
import cab.snapp.snappSharePrefModule.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideLocaleManagerFactory implements Factory<LocaleManager> {
    private final DataManagerModule module;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<NetworkModules> networkModulesProvider;

    public DataManagerModule_ProvideLocaleManagerFactory(DataManagerModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<NetworkModules> networkModulesProvider) {
        this.module = module;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.networkModulesProvider = networkModulesProvider;
    }

    @Override
    public LocaleManager get() {
        // The preferences manager is resolved first, then NetworkModules. Through its factory in
        // this package, NetworkModules needs a NetworkClient, a NetworkTokenHelper and a
        // DynamicEndpointsManager. A null LocaleManager raises a NullPointerException.
        return Preconditions.checkNotNull(module.provideLocaleManager(sharedPreferencesManagerProvider.get(), networkModulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocaleManager> create(DataManagerModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<NetworkModules> networkModulesProvider) {
        return new DataManagerModule_ProvideLocaleManagerFactory(module, sharedPreferencesManagerProvider, networkModulesProvider);
    }
}
