/*
 * Dagger members injector that sets the data layer field of the history interactor from a
 * provider. The interactor's inject call on the data manager component supplies it with an
 * instance.
 */
package cab.snapp.passenger.units.internet_package_history;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageHistoryInteractor_MembersInjector implements MembersInjector<PackageHistoryInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  public PackageHistoryInteractor_MembersInjector(Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  public static MembersInjector<PackageHistoryInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    return new PackageHistoryInteractor_MembersInjector(tallanoDataLayerProvider);
  }

  @Override
  public final void injectMembers(PackageHistoryInteractor instance) {
    // The provider is queried on every injection, so the scope of the binding decides whether
    // instances are shared.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
  }

  public static void injectTallanoDataLayer(PackageHistoryInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    // Plain field assignment works because the field is package-private and this class is in the
    // same package.
    instance.tallanoDataLayer = tallanoDataLayer;
  }
}
