/*
 * Returns the module's TallanoSearchDataManager on each get(), failing with NullPointerException
 * if the module yields null.
 */
package cab.snapp.passenger.di.modules;

import cab.tallano.map.search.data.TallanoSearchDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TallanoSearchDataManager with no injected inputs, so only the module is needed.
 */
public final class DataManagerModule_ProvideTallanoSearchDataManagerFactory implements Factory<TallanoSearchDataManager> {
  private final DataManagerModule module;

  public DataManagerModule_ProvideTallanoSearchDataManagerFactory(DataManagerModule module) {
    this.module = module;
  }

  @Override
  public TallanoSearchDataManager get() {
    // Each call goes to the module again; whether the same object comes back each time is up to
    // provideTallanoSearchDataManager.
    return Preconditions.checkNotNull(module.provideTallanoSearchDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TallanoSearchDataManager> create(DataManagerModule module) {
    return new DataManagerModule_ProvideTallanoSearchDataManagerFactory(module);
  }
}
