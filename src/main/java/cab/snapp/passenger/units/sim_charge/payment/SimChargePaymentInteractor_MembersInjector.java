/*
 * Sets the two injected fields of SimChargePaymentInteractor for Dagger: each injectMembers call
 * asks each Provider for a value and assigns it straight to the package-visible field. Each static
 * inject method sets one field and can be called on its own, and create only builds an injector
 * from the two providers. Because the fields are assigned directly, they must stay non-private and
 * in this package.
 */
package cab.snapp.passenger.units.sim_charge.payment;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimChargePaymentInteractor_MembersInjector implements MembersInjector<SimChargePaymentInteractor> {

    /**
     * Providers are kept rather than values, so each injection asks for its values at the time it
     * runs.
     */
    private final Provider<TallanoDataLayer> tallanoDataLayerProvider;
    private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

    public SimChargePaymentInteractor_MembersInjector(
            Provider<TallanoDataLayer> tallanoDataLayerProvider,
            Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;
        this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    }

    public static MembersInjector<SimChargePaymentInteractor> create(
            Provider<TallanoDataLayer> tallanoDataLayerProvider,
            Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
        return new SimChargePaymentInteractor_MembersInjector(
                tallanoDataLayerProvider, tallanoConfigDataManagerProvider);
    }

    @Override
    public void injectMembers(SimChargePaymentInteractor instance) {
        injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
        injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    }

    public static void injectTallanoDataLayer(SimChargePaymentInteractor instance,
                                            TallanoDataLayer tallanoDataLayer) {
        instance.tallanoDataLayer = tallanoDataLayer;
    }

    public static void injectTallanoConfigDataManager(SimChargePaymentInteractor instance,
                                                    RemoteConfig tallanoConfigDataManager) {
        instance.tallanoConfigDataManager = tallanoConfigDataManager;
    }
}
