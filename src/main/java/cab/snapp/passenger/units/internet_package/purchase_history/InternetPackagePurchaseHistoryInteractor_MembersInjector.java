/*
 * Supplies the interactor's data layer field from a provider. injectMembers takes one instance
 * from the provider per call and writes it directly into the package-private field, which is why
 * this class shares the interactor's package. Injection has to happen before the interactor builds
 * its data source factory.
 */
package cab.snapp.passenger.units.internet_package.purchase_history;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternetPackagePurchaseHistoryInteractor_MembersInjector implements MembersInjector<InternetPackagePurchaseHistoryInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  public InternetPackagePurchaseHistoryInteractor_MembersInjector(
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  public static MembersInjector<InternetPackagePurchaseHistoryInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    return new InternetPackagePurchaseHistoryInteractor_MembersInjector(tallanoDataLayerProvider);
  }

  @Override
  public final void injectMembers(InternetPackagePurchaseHistoryInteractor instance) {
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
  }

  // Static, so the field can be set with an instance obtained some other way, bypassing the
  // provider.
  public static void injectTallanoDataLayer(InternetPackagePurchaseHistoryInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }
}
