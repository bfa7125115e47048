/*
 * Exposes a TallanoSearchDataManager as a SearchModule through
 * DataManagerModule.provideSearchModule; the data manager is the factory's only dependency.
 */
package cab.snapp.passenger.di.modules;

import cab.tallano.map.search.api.SearchModule;
import cab.tallano.map.search.data.TallanoSearchDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SearchModule API from TallanoSearchDataManager, so callers depend on the api type
 * while the data manager stays behind it.
 */
public final class DataManagerModule_ProvideSearchModuleFactory implements Factory<SearchModule> {
    private final DataManagerModule module;

    private final Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider;

    public DataManagerModule_ProvideSearchModuleFactory(DataManagerModule module, Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider) {
        this.module = module;
        this.tallanoSearchDataManagerProvider = tallanoSearchDataManagerProvider;
    }

    @Override
    public SearchModule get() {
        // The data manager is resolved on every call and passed to the module. If
        // provideSearchModule returns null, checkNotNull throws a NullPointerException with the
        // message shown.
        return Preconditions.checkNotNull(module.provideSearchModule(tallanoSearchDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor that returns the factory typed as
     * Factory<SearchModule>.
     */
    public static Factory<SearchModule> create(DataManagerModule module, Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider) {
        return new DataManagerModule_ProvideSearchModuleFactory(module, tallanoSearchDataManagerProvider);
    }
}
