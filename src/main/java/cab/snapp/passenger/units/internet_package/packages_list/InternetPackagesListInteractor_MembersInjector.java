/*
 * Fills the two injected fields of InternetPackagesListInteractor from providers. injectMembers
 * asks each provider for a value on every call and assigns it through the static inject methods,
 * which also let other code set one field on its own. The fields are assigned directly, so they
 * must stay non-private and in this package.
 */
package cab.snapp.passenger.units.internet_package.packages_list;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetPackagesListInteractor_MembersInjector implements MembersInjector<InternetPackagesListInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public InternetPackagesListInteractor_MembersInjector(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
  }

  public static MembersInjector<InternetPackagesListInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    return new InternetPackagesListInteractor_MembersInjector(tallanoDataLayerProvider, tallanoConfigDataManagerProvider);
  }

  @Override
  public final void injectMembers(InternetPackagesListInteractor instance) {
    // Whether get returns the same instance each time depends on how the binding behind the
    // provider is scoped; injecting twice calls get twice.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
  }

  public static void injectTallanoDataLayer(InternetPackagesListInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoConfigDataManager(InternetPackagesListInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }
}
