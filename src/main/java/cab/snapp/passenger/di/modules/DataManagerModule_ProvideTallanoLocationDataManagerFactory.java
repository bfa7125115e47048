/*
 * Creates a TallanoLocationDataManager from the Application alone, calling the module each time
 * get() is invoked and checking the result for null.
 */
package cab.snapp.passenger.di.modules;

import android.app.Application;

import cab.snapp.passenger.data_managers.TallanoLocationDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TallanoLocationDataManager, whose only input is the Application.
 */
public final class DataManagerModule_ProvideTallanoLocationDataManagerFactory implements Factory<TallanoLocationDataManager> {
  private final DataManagerModule module;

  private final Provider<Application> applicationProvider;

  public DataManagerModule_ProvideTallanoLocationDataManagerFactory(DataManagerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TallanoLocationDataManager get() {
    // No caching here: two get() calls make two module calls, each with whatever Application the
    // provider returns.
    return Preconditions.checkNotNull(module.provideTallanoLocationDataManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<TallanoLocationDataManager> create(DataManagerModule module,
      Provider<Application> applicationProvider) {
    return new DataManagerModule_ProvideTallanoLocationDataManagerFactory(module, applicationProvider);
  }
}
