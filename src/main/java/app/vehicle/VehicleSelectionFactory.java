/*
 * Dagger factory for VehicleStrategyFactory, which receives a resolved MapRideAdapter plus three
 * VehicleRepository providers that are not resolved here.
 */
package app.vehicle;

import app.ride.type.MapRideAdapter;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleSelectionFactory implements Factory<VehicleStrategyFactory> {
  /**
   * The only dependency resolved in get().
   */
  public final Provider<MapRideAdapter> hostProvider;

  /**
   * Handed over as a provider, so resolving the repository is left to VehicleStrategyFactory.
   */
  public final Provider<VehicleRepository> primaryRepositoryProvider;

  /**
   * Second repository provider, also passed through without resolving.
   */
  public final Provider<VehicleRepository> secondaryRepositoryProvider;

  /**
   * Third repository provider, also passed through without resolving.
   */
  public final Provider<VehicleRepository> tertiaryRepositoryProvider;

  public VehicleSelectionFactory(Provider<MapRideAdapter> hostProvider,
      Provider<VehicleRepository> primaryRepositoryProvider,
      Provider<VehicleRepository> secondaryRepositoryProvider,
      Provider<VehicleRepository> tertiaryRepositoryProvider) {
    this.hostProvider = hostProvider;
    this.primaryRepositoryProvider = primaryRepositoryProvider;
    this.secondaryRepositoryProvider = secondaryRepositoryProvider;
    this.tertiaryRepositoryProvider = tertiaryRepositoryProvider;
  }

  @Override
  public VehicleStrategyFactory get() {
    // Only hostProvider.get() runs here; the repository providers keep the order primary,
    // secondary, tertiary, matching the VehicleStrategyFactory constructor.
    return newInstance(hostProvider.get(), primaryRepositoryProvider, secondaryRepositoryProvider, tertiaryRepositoryProvider);
  }

  public static VehicleSelectionFactory create(Provider<MapRideAdapter> hostProvider,
      Provider<VehicleRepository> primaryRepositoryProvider,
      Provider<VehicleRepository> secondaryRepositoryProvider,
      Provider<VehicleRepository> tertiaryRepositoryProvider) {
    return new VehicleSelectionFactory(hostProvider, primaryRepositoryProvider, secondaryRepositoryProvider, tertiaryRepositoryProvider);
  }

  public static VehicleStrategyFactory newInstance(MapRideAdapter host,
      Provider<VehicleRepository> primaryRepositoryProvider,
      Provider<VehicleRepository> secondaryRepositoryProvider,
      Provider<VehicleRepository> tertiaryRepositoryProvider) {
    // Swapping the repository arguments would still compile, since all three share one type, yet
    // would give each position a different repository.
    return new VehicleStrategyFactory(host, primaryRepositoryProvider, secondaryRepositoryProvider, tertiaryRepositoryProvider);
  }
}
