/*
 * Dagger factory that builds a new LimitedVehicleStrategy around a MapRideAdapter on each get().
 */
package app.vehicle;

import app.ride.type.MapRideAdapter;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleOptionFactory implements Factory<LimitedVehicleStrategy> {
  public final Provider<MapRideAdapter> dependencyProvider;

  public VehicleOptionFactory(Provider<MapRideAdapter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LimitedVehicleStrategy get() {
    // Resolves the adapter provider per call, so whether strategies share one adapter depends on
    // that provider's scope.
    return newInstance(dependencyProvider.get());
  }

  public static VehicleOptionFactory create(Provider<MapRideAdapter> dependencyProvider) {
    return new VehicleOptionFactory(dependencyProvider);
  }

  /**
   * Builds the strategy directly from an adapter value, bypassing the provider.
   */
  public static LimitedVehicleStrategy newInstance(MapRideAdapter mapRideAdapter) {
    return new LimitedVehicleStrategy(mapRideAdapter);
  }
}
