/*
 * Supplies a PinResponseManager to Dagger. get() pulls one ScreenStack2, one
 * VehicleStrategyFactory and one MapRideAdapter from the stored providers. It then hands them to
 * newInstance, which calls the PinResponseManager constructor in that order.
 */
package app.map.ride;

import app.navigation.screen.ScreenStack2;
import app.ride.type.MapRideAdapter;
import app.vehicle.VehicleStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreFactory implements Factory<PinResponseManager> {
  public final Provider<ScreenStack2> dataProvider;

  public final Provider<VehicleStrategyFactory> infoProvider;

  public final Provider<MapRideAdapter> helperProvider;

  public CoreFactory(Provider<ScreenStack2> dataProvider,
      Provider<VehicleStrategyFactory> infoProvider, Provider<MapRideAdapter> helperProvider) {
    this.dataProvider = dataProvider;
    this.infoProvider = infoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PinResponseManager get() {
    // Every call resolves all three providers again and constructs a new PinResponseManager;
    // nothing is cached here.
    return newInstance(dataProvider.get(), infoProvider.get(), helperProvider.get());
  }

  public static CoreFactory create(Provider<ScreenStack2> dataProvider,
      Provider<VehicleStrategyFactory> infoProvider, Provider<MapRideAdapter> helperProvider) {
    return new CoreFactory(dataProvider, infoProvider, helperProvider);
  }

  /**
   * Can be called without providers; the argument order must match PinResponseManager's
   * constructor.
   */
  public static PinResponseManager newInstance(ScreenStack2 data,
      VehicleStrategyFactory info, MapRideAdapter helper) {
    return new PinResponseManager(data, info, helper);
  }
}
