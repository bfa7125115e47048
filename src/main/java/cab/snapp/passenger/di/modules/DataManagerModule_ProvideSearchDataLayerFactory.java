/*
 * Produces a SearchDataLayer from a TallanoAccountManager and SearchNetworkModules through
 * DataManagerModule.provideSearchDataLayer, resolving both on every get().
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.authenticator.TallanoAccountManager;
import cab.snapp.map.search.framework.network.SearchDataLayer;
import cab.snapp.map.search.framework.network.SearchNetworkModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSearchDataLayerFactory implements Factory<SearchDataLayer> {
    private final DataManagerModule module;

    private final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

    /**
     * Despite the field name, this provides SearchNetworkModules from the search framework, not
     * the passenger NetworkModules type, so it is looked up as a separate binding.
     */
    private final Provider<SearchNetworkModules> networkModulesProvider;

    public DataManagerModule_ProvideSearchDataLayerFactory(DataManagerModule module, Provider<TallanoAccountManager> tallanoAccountManagerProvider, Provider<SearchNetworkModules> networkModulesProvider) {
        this.module = module;
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
        this.networkModulesProvider = networkModulesProvider;
    }

    @Override
    public SearchDataLayer get() {
        // The account manager is resolved before the search network modules. A null data layer
        // throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNull(module.provideSearchDataLayer(tallanoAccountManagerProvider.get(), networkModulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchDataLayer> create(DataManagerModule module, Provider<TallanoAccountManager> tallanoAccountManagerProvider, Provider<SearchNetworkModules> networkModulesProvider) {
        return new DataManagerModule_ProvideSearchDataLayerFactory(module, tallanoAccountManagerProvider, networkModulesProvider);
    }
}
