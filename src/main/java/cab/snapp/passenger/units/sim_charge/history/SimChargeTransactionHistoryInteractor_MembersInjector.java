/*
 * Supplies the interactor's data layer from a provider. injectMembers asks the provider for an
 * instance and passes it to injectTallanoDataLayer, which writes the field.
 */
package cab.snapp.passenger.units.sim_charge.history;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets tallanoDataLayer on the interactor by direct assignment, so that field must stay non-private
 * and non-final.
 */
public final class SimChargeTransactionHistoryInteractor_MembersInjector implements MembersInjector<SimChargeTransactionHistoryInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  public SimChargeTransactionHistoryInteractor_MembersInjector(
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  public static MembersInjector<SimChargeTransactionHistoryInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    return new SimChargeTransactionHistoryInteractor_MembersInjector(tallanoDataLayerProvider);
  }

  @Override
  public final void injectMembers(SimChargeTransactionHistoryInteractor instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
  }

  /**
   * Static, so a component can set the field without creating an injector.
   */
  public static void injectTallanoDataLayer(SimChargeTransactionHistoryInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }
}
