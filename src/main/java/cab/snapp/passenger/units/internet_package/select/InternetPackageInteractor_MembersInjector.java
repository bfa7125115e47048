/*
 * Sets the three injected fields of InternetPackageInteractor from their providers. The fields are
 * package-private, so classes in this package can assign them directly. injectMembers pulls one
 * value from each provider on every call, in a fixed order. The static inject methods set a single
 * field, so callers can fill one dependency without the others.
 */
package cab.snapp.passenger.units.internet_package.select;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.SuperAppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetPackageInteractor_MembersInjector implements MembersInjector<InternetPackageInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<SuperAppDataManager> superAppDataManagerProvider;

  public InternetPackageInteractor_MembersInjector(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
  }

  public static MembersInjector<InternetPackageInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider) {
    // The factory only forwards the three providers to the constructor. Nothing is fetched until
    // injectMembers runs.
    return new InternetPackageInteractor_MembersInjector(tallanoDataLayerProvider, tallanoConfigDataManagerProvider, superAppDataManagerProvider);
  }

  @Override
  public void injectMembers(InternetPackageInteractor instance) {
    // get() is called once per injection, so whether each call gives a shared or new instance
    // depends on the provider.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
  }

  /**
   * Plain assignment with no null check: whatever value is passed becomes the interactor's field.
   */
  public static void injectTallanoDataLayer(InternetPackageInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoConfigDataManager(InternetPackageInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectSuperAppDataManager(InternetPackageInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }
}
