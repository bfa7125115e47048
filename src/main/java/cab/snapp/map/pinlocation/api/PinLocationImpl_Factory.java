/*
 * Supplies PinLocationImpl instances for dependency injection by holding one provider per
 * constructor dependency and resolving them only when an instance is asked for. Nothing is read
 * from the providers when the factory is built. Each call to get() asks all six providers for a
 * value and passes them to a new PinLocationImpl, so two calls give two distinct objects even when
 * the providers hand back shared dependencies. The static create method wraps the providers into
 * this factory.
 */
package cab.snapp.map.pinlocation.api;

import android.content.Context;

import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.helper.MapModuleWrapper;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.report.analytics.Analytics;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinLocationImpl_Factory implements Factory<PinLocationImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<MapModule> mapModuleProvider;

  public final Provider<MapModuleWrapper> mapModuleWrapperProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates no
   * dependencies.
   */
  public PinLocationImpl_Factory(
      Provider<Context> contextProvider,
      Provider<MapModule> mapModuleProvider,
      Provider<MapModuleWrapper> mapModuleWrapperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.mapModuleProvider = mapModuleProvider;
    this.mapModuleWrapperProvider = mapModuleWrapperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PinLocationImpl get() {
    // Argument order must match the PinLocationImpl constructor: context, map module, map module
    // wrapper, preferences manager, ride data manager, then analytics. Providers are resolved left
    // to right.
    return new PinLocationImpl(contextProvider.get(), mapModuleProvider.get(), mapModuleWrapperProvider.get(), sharedPreferencesManagerProvider.get(), tallanoRideDataManagerProvider.get(), analyticsProvider.get());
  }

  public static Factory<PinLocationImpl> create(
      Provider<Context> contextProvider, Provider<MapModule> mapModuleProvider,
      Provider<MapModuleWrapper> mapModuleWrapperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new PinLocationImpl_Factory(contextProvider, mapModuleProvider, mapModuleWrapperProvider, sharedPreferencesManagerProvider, tallanoRideDataManagerProvider, analyticsProvider);
  }
}
