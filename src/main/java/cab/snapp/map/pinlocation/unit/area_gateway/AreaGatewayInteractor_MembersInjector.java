/*
 * Injects the PinLocation dependency into an AreaGatewayInteractor that already exists by writing
 * its pinLocation field directly. injectMembers resolves the provider once per call, while the
 * static injectPinLocation lets a caller assign a PinLocation it already holds without going
 * through the provider.
 */
package cab.snapp.map.pinlocation.unit.area_gateway;

import cab.snapp.map.pinlocation.api.PinLocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaGatewayInteractor_MembersInjector
    implements MembersInjector<AreaGatewayInteractor> {
  public final Provider<PinLocation> pinLocationProvider;

  public AreaGatewayInteractor_MembersInjector(Provider<PinLocation> pinLocationProvider) {
    this.pinLocationProvider = pinLocationProvider;
  }

  public static MembersInjector<AreaGatewayInteractor> create(
      Provider<PinLocation> pinLocationProvider) {
    return new AreaGatewayInteractor_MembersInjector(pinLocationProvider);
  }

  @Override
  public void injectMembers(AreaGatewayInteractor instance) {
    injectPinLocation(instance, pinLocationProvider.get());
  }

  public static void injectPinLocation(AreaGatewayInteractor instance, PinLocation pinLocation) {
    instance.pinLocation = pinLocation;
  }
}
