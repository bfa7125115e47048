/*
 * Dagger member injector that fills BillPaymentHistoryInteractor's data layer. injectMembers asks
 * the provider for a TallanoDataLayer on each call and passes it to the static
 * injectTallanoDataLayer, and create builds the injector around a given provider.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the interactor. It assigns tallanoDataLayer directly, so that field
 * must not be private.
 */
public final class BillPaymentHistoryInteractor_MembersInjector implements MembersInjector<BillPaymentHistoryInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  public BillPaymentHistoryInteractor_MembersInjector(Provider<TallanoDataLayer> tallanoDataLayerProvider
) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  public static MembersInjector<BillPaymentHistoryInteractor> create(Provider<TallanoDataLayer> tallanoDataLayerProvider
) {
    return new BillPaymentHistoryInteractor_MembersInjector(tallanoDataLayerProvider);
  }

  @Override
  public void injectMembers(BillPaymentHistoryInteractor instance) {
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
  }

  public static void injectTallanoDataLayer(BillPaymentHistoryInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    // Assigns whatever the provider returned, without a null check, replacing any earlier value.
    instance.tallanoDataLayer = tallanoDataLayer;
  }
}
