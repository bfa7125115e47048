/*
 * Supplies a MapModule from DataManagerModule.provideMapModule, which takes no injected inputs, so
 * the factory holds only the module instance.
 */
package cab.snapp.passenger.di.modules;

import cab.tallano.mapmodule.MapModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerModule_ProvideMapModuleFactory implements Factory<MapModule> {
    private final DataManagerModule module;

    public DataManagerModule_ProvideMapModuleFactory(DataManagerModule module) {
        this.module = module;
    }

    @Override
    public MapModule get() {
        // provideMapModule is called again on each get(). A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideMapModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MapModule> create(DataManagerModule module) {
        return new DataManagerModule_ProvideMapModuleFactory(module);
    }
}
