/*
 * Dagger factory for CampaignTracker, which depends on a MapRideAdapter, a MapVehiclesManager, a
 * RemoteConfig and a CoroutineDispatcher. The four providers are stored at construction. Each
 * get() resolves all four and passes them to newInstance, which forwards them to the constructor
 * in the same order.
 */
package campaign.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ride.type.MapRideAdapter;
import config.RemoteConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import jalranor.MapVehiclesManager;

public final class CampaignTrackerFactory implements Factory<CampaignTracker> {
  public final Provider<MapRideAdapter> firstProvider;

  public final Provider<MapVehiclesManager> secondProvider;

  public final Provider<RemoteConfig> thirdProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CampaignTrackerFactory(Provider<MapRideAdapter> firstProvider,
      Provider<MapVehiclesManager> secondProvider, Provider<RemoteConfig> thirdProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CampaignTracker get() {
    // Providers are read in field order on every call, so each get() yields a separately
    // constructed tracker.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), dispatcherProvider.get());
  }

  public static CampaignTrackerFactory create(Provider<MapRideAdapter> firstProvider,
      Provider<MapVehiclesManager> secondProvider, Provider<RemoteConfig> thirdProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CampaignTrackerFactory(firstProvider, secondProvider, thirdProvider, dispatcherProvider);
  }

  /**
   * A static path usable with ready values; the argument order must match the CampaignTracker
   * constructor.
   */
  public static CampaignTracker newInstance(MapRideAdapter rideAdapter, MapVehiclesManager vehiclesManager,
      RemoteConfig remoteConfig, CoroutineDispatcher dispatcher) {
    return new CampaignTracker(rideAdapter, vehiclesManager, remoteConfig, dispatcher);
  }
}
