/*
 * Dagger factory that builds a new MapRideVehicleStrategy wrapping a MapRideAdapter on each get().
 */
package app.vehicle;

import app.ride.type.MapRideAdapter;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleTypeFactory implements Factory<MapRideVehicleStrategy> {
  public final Provider<MapRideAdapter> dependencyProvider;

  public VehicleTypeFactory(Provider<MapRideAdapter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MapRideVehicleStrategy get() {
    // Resolves the adapter provider per call, so that provider's scope decides whether strategies
    // share one adapter.
    return newInstance(dependencyProvider.get());
  }

  public static VehicleTypeFactory create(Provider<MapRideAdapter> dependencyProvider) {
    return new VehicleTypeFactory(dependencyProvider);
  }

  /**
   * Builds the strategy straight from an adapter value, without a provider.
   */
  public static MapRideVehicleStrategy newInstance(MapRideAdapter mapRideAdapter) {
    return new MapRideVehicleStrategy(mapRideAdapter);
  }
}
