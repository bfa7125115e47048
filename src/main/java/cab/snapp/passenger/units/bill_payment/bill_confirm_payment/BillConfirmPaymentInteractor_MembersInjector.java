/*
 * Fills the interactor's two injected fields from providers. Providers are kept instead of values,
 * and injectMembers asks each provider again every time it runs, so whether instances are shared
 * depends on the providers supplied.
 */
package cab.snapp.passenger.units.bill_payment.bill_confirm_payment;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillConfirmPaymentInteractor_MembersInjector
    implements MembersInjector<BillConfirmPaymentInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public BillConfirmPaymentInteractor_MembersInjector(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
  }

  /**
   * The factory only wraps the two providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BillConfirmPaymentInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    return new BillConfirmPaymentInteractor_MembersInjector(
        tallanoDataLayerProvider, tallanoConfigDataManagerProvider);
  }

  @Override
  public void injectMembers(BillConfirmPaymentInteractor instance) {
    // Both fields must be set before requestSubmitBill runs, because it reads the data layer and
    // the config.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, which works only from the
   * interactor's own package.
   */
  public static void injectTallanoDataLayer(
      BillConfirmPaymentInteractor instance, TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoConfigDataManager(
      BillConfirmPaymentInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }
}
