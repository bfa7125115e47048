/*
 * Creates a DynamicEndpointsManager from a SharedPreferencesManager through
 * DataManagerModule.provideDynamicEndpointsManager. That SharedPreferencesManager is imported from
 * the preferences package, not the cab.snapp.snappSharePrefModule type used by the locale-manager
 * factory. The two are separate types, so they resolve through separate bindings.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.qe.endpoints.DynamicEndpointsManager;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideDynamicEndpointsManagerFactory implements Factory<DynamicEndpointsManager> {
    private final DataManagerModule module;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public DataManagerModule_ProvideDynamicEndpointsManagerFactory(DataManagerModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.module = module;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public DynamicEndpointsManager get() {
        // The preferences manager is resolved on every call. If the module returns null,
        // checkNotNull fails at once with a NullPointerException.
        return Preconditions.checkNotNull(module.provideDynamicEndpointsManager(sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicEndpointsManager> create(DataManagerModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new DataManagerModule_ProvideDynamicEndpointsManagerFactory(module, sharedPreferencesManagerProvider);
    }
}
