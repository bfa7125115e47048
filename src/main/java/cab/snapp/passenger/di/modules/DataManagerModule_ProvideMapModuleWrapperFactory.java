/*
 * Builds a MapModuleWrapper from six inputs: the Application, the ride and location data managers,
 * the data layer, a preferences manager and a MapModule. The MapModule is the same type that
 * DataManagerModule_ProvideMapModuleFactory supplies, so a MapModule is resolved whenever a
 * wrapper is built. All six providers are read on every get(), and nothing is cached here.
 */
package cab.snapp.passenger.di.modules;

import android.app.Application;

import cab.tallano.mapmodule.MapModule;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.helpers.MapModuleWrapper;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideMapModuleWrapperFactory implements Factory<MapModuleWrapper> {
    private final DataManagerModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

    private final Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider;

    private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

    /**
     * This is preferences.SharedPreferencesManager, not the cab.snapp.snappSharePrefModule type
     * injected into LocaleManager.
     */
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<MapModule> mapModuleProvider;

    /**
     * The six providers have six distinct types, so a swapped argument fails to compile. Their
     * order mirrors create() and the parameters of provideMapModuleWrapper.
     */
    public DataManagerModule_ProvideMapModuleWrapperFactory(DataManagerModule module, Provider<Application> applicationProvider, Provider<TallanoRideDataManager> tallanoRideDataManagerProvider, Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider, Provider<TallanoDataLayer> tallanoDataLayerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<MapModule> mapModuleProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
        this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.mapModuleProvider = mapModuleProvider;
    }

    @Override
    public MapModuleWrapper get() {
        // Providers resolve left to right: application, ride, location, data layer, preferences,
        // map module. An exception from an earlier one prevents the later ones and the module
        // call. A null wrapper is rejected with a NullPointerException.
        return Preconditions.checkNotNull(module.provideMapModuleWrapper(applicationProvider.get(), tallanoRideDataManagerProvider.get(), tallanoLocationDataManagerProvider.get(), tallanoDataLayerProvider.get(), sharedPreferencesManagerProvider.get(), mapModuleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MapModuleWrapper> create(DataManagerModule module, Provider<Application> applicationProvider, Provider<TallanoRideDataManager> tallanoRideDataManagerProvider, Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider, Provider<TallanoDataLayer> tallanoDataLayerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<MapModule> mapModuleProvider) {
        return new DataManagerModule_ProvideMapModuleWrapperFactory(module, applicationProvider, tallanoRideDataManagerProvider, tallanoLocationDataManagerProvider, tallanoDataLayerProvider, sharedPreferencesManagerProvider, mapModuleProvider);
    }
}
