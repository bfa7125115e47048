/*
 * Sets the payment interactor's two injected fields, the data layer and the remote config, from
 * providers held since construction. injectMembers pulls one value from each provider per call and
 * writes it straight into the interactor's package-private fields, which is why this class lives
 * in the same package.
 */
package cab.snapp.passenger.units.internet_package.payment;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetPackagePaymentInteractor_MembersInjector implements MembersInjector<InternetPackagePaymentInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public InternetPackagePaymentInteractor_MembersInjector(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
  }

  public static MembersInjector<InternetPackagePaymentInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    return new InternetPackagePaymentInteractor_MembersInjector(tallanoDataLayerProvider, tallanoConfigDataManagerProvider);
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  @Override
  public final void injectMembers(InternetPackagePaymentInteractor instance) {
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
  }

  public static void injectTallanoDataLayer(InternetPackagePaymentInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoConfigDataManager(InternetPackagePaymentInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }
}
