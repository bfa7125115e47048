/*
 * Dagger factory that builds a new AldeZaVehicleStrategy from FeatureFlags on each get().
 */
package app.vehicle;

import app.featureflags.FeatureFlags;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailsFactory implements Factory<AldeZaVehicleStrategy> {
  public final Provider<FeatureFlags> dependencyProvider;

  public VehicleDetailsFactory(Provider<FeatureFlags> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AldeZaVehicleStrategy get() {
    // Resolves the FeatureFlags provider per call, so sharing of the flags depends on that
    // provider's scope.
    return newInstance(dependencyProvider.get());
  }

  public static VehicleDetailsFactory create(Provider<FeatureFlags> dependencyProvider) {
    return new VehicleDetailsFactory(dependencyProvider);
  }

  /**
   * Builds the strategy directly from a FeatureFlags value, with no provider involved.
   */
  public static AldeZaVehicleStrategy newInstance(FeatureFlags featureFlags) {
    return new AldeZaVehicleStrategy(featureFlags);
  }
}
