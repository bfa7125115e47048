/*
 * Dagger members injector that fills BillInfoInteractor's two injected fields from their
 * providers. injectMembers asks each provider for a value at call time and assigns it, data layer
 * first and then data manager. Whether a call yields new or shared instances depends on the
 * providers' scope. The static inject methods each write one field directly, so those fields must
 * stay non-private and in this package.
 */
package cab.snapp.passenger.units.bill_payment.bill_info;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.SuperAppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillInfoInteractor_MembersInjector implements MembersInjector<BillInfoInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<SuperAppDataManager> superAppDataManagerProvider;

  public BillInfoInteractor_MembersInjector(Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
  }

  public static MembersInjector<BillInfoInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider) {
    return new BillInfoInteractor_MembersInjector(tallanoDataLayerProvider, superAppDataManagerProvider);
  }

  @Override
  public void injectMembers(BillInfoInteractor instance) {
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
  }

  public static void injectTallanoDataLayer(BillInfoInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectSuperAppDataManager(BillInfoInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }
}
