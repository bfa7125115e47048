/*
 * Injects the two dependencies an InternetPackageListInteractor needs by writing them straight
 * into its fields, not through a constructor. One Provider is kept per dependency. injectMembers
 * pulls a value from each provider with get() and passes it to the matching static inject method,
 * which assigns the field. The static methods can also be called on their own to set a single
 * field.
 */
package cab.snapp.passenger.units.internet_package_list;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetPackageListInteractor_MembersInjector implements MembersInjector<InternetPackageListInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public InternetPackageListInteractor_MembersInjector(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
  }

  public static MembersInjector<InternetPackageListInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider, 
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    return new InternetPackageListInteractor_MembersInjector(tallanoDataLayerProvider, tallanoConfigDataManagerProvider);
  }

  @Override
  public final void injectMembers(InternetPackageListInteractor instance) {
    // The data layer is set before the config. Both writes go to the same instance, so it must
    // already be constructed, and its fields must be reachable from this package.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
  }

  public static void injectTallanoDataLayer(InternetPackageListInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoConfigDataManager(InternetPackageListInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }
}
