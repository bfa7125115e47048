/*
 * Builds a Cheetah for the Dagger graph by resolving an Application, NetworkModules and
 * SnappEventManager from their providers and passing them to
 * DataManagerModule.provideCheetahModule. Each get() resolves all three providers again and calls
 * the module method again, so any reuse of the result depends on scoping outside this factory.
 */
package cab.snapp.passenger.di.modules;

import android.app.Application;

import cab.snapp.SnappEventManager;
import cab.snapp.cheetah_module.Cheetah;
import cab.snapp.passenger.data_access_layer.network.NetworkModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideCheetahModuleFactory implements Factory<Cheetah> {
    private final DataManagerModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<NetworkModules> networkModulesProvider;

    private final Provider<SnappEventManager> tallanoEventManagerProvider;

    public DataManagerModule_ProvideCheetahModuleFactory(DataManagerModule module, Provider<Application> applicationProvider, Provider<NetworkModules> networkModulesProvider, Provider<SnappEventManager> tallanoEventManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.networkModulesProvider = networkModulesProvider;
        this.tallanoEventManagerProvider = tallanoEventManagerProvider;
    }

    @Override
    public Cheetah get() {
        // Java evaluates the three provider calls left to right before the module method runs, so
        // an exception from an earlier provider stops the later ones. A null return makes
        // checkNotNull throw a NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideCheetahModule(applicationProvider.get(), networkModulesProvider.get(), tallanoEventManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor that returns the factory typed as Factory<Cheetah>.
     */
    public static Factory<Cheetah> create(DataManagerModule module, Provider<Application> applicationProvider, Provider<NetworkModules> networkModulesProvider, Provider<SnappEventManager> tallanoEventManagerProvider) {
        return new DataManagerModule_ProvideCheetahModuleFactory(module, applicationProvider, networkModulesProvider, tallanoEventManagerProvider);
    }
}
