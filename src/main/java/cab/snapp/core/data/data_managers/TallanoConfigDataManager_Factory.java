/*
 * Builds TallanoConfigDataManager objects for Dagger from four stored providers, one per
 * constructor argument. Whether the context, data layer, crash reporter and device id are shared
 * between managers depends on the providers passed in, not on this class.
 */
package cab.snapp.core.data.data_managers;

import android.content.Context;

import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.core.unique_id.SnappDeviceUniqueId;
import cab.snapp.report.crashlytics.Crashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a fresh TallanoConfigDataManager, and nothing is cached here.
 */
public final class TallanoConfigDataManager_Factory implements Factory<TallanoConfigDataManager> {
  /**
   * Providers are only stored here; no argument is fetched until get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SnappDataLayer> tallanoDataLayerProvider;

  public final Provider<Crashlytics> crashlyticsProvider;

  public final Provider<SnappDeviceUniqueId> tallanoDeviceUniqueIdProvider;

  public TallanoConfigDataManager_Factory(Provider<Context> contextProvider,
      Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<SnappDeviceUniqueId> tallanoDeviceUniqueIdProvider) {
    this.contextProvider = contextProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.tallanoDeviceUniqueIdProvider = tallanoDeviceUniqueIdProvider;
  }

  @Override
  public TallanoConfigDataManager get() {
    // Calls each provider once per get(), in the constructor's parameter order, and any exception
    // a provider throws propagates out of get().
    return new TallanoConfigDataManager(contextProvider.get(), tallanoDataLayerProvider.get(), crashlyticsProvider.get(), tallanoDeviceUniqueIdProvider.get());
  }

  /**
   * Returns the same object the constructor would build, typed as the Factory interface.
   */
  public static Factory<TallanoConfigDataManager> create(Provider<Context> contextProvider,
      Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<SnappDeviceUniqueId> tallanoDeviceUniqueIdProvider) {
    return new TallanoConfigDataManager_Factory(contextProvider, tallanoDataLayerProvider, crashlyticsProvider, tallanoDeviceUniqueIdProvider);
  }
}
