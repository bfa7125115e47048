/*
 * Fills the two manager fields of a FavoriteAddressDetailsInteractor from Dagger providers. The
 * constructor or create stores the providers, and injectMembers pulls one value from each and
 * passes it to that field's static injector, which writes it straight onto the instance. The
 * static injectors can also be called directly with ready values.
 */
package cab.tallano.map.recurring.unit.favorite_address.favorite_address_details;

import app.ride.state3.RideStateManager;
import cab.snapp.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsInteractor;
import cab.snapp.map.recurring.data.TallanoFavoritesDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAddressDetailsInteractor_MembersInjector implements MembersInjector<FavoriteAddressDetailsInteractor> {
  public final Provider<RideStateManager> tallanoRideDataManagerProvider;

  public final Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider;

  public FavoriteAddressDetailsInteractor_MembersInjector(
      Provider<RideStateManager> tallanoRideDataManagerProvider,
      Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider) {
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoFavoritesDataManagerProvider = tallanoFavoritesDataManagerProvider;
  }

  public static MembersInjector<FavoriteAddressDetailsInteractor> create(
      Provider<RideStateManager> tallanoRideDataManagerProvider,
      Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider) {
    return new FavoriteAddressDetailsInteractor_MembersInjector(tallanoRideDataManagerProvider, tallanoFavoritesDataManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressDetailsInteractor instance) {
    // Each get() call goes back to the provider, so whether this interactor shares a manager with
    // others depends on the provider's binding scope. The ride manager is assigned before the
    // favorites manager.
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectTallanoFavoritesDataManager(instance, tallanoFavoritesDataManagerProvider.get());
  }

  public static void injectTallanoRideDataManager(FavoriteAddressDetailsInteractor instance,
      RideStateManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectTallanoFavoritesDataManager(FavoriteAddressDetailsInteractor instance,
      TallanoFavoritesDataManager tallanoFavoritesDataManager) {
    instance.tallanoFavoritesDataManager = tallanoFavoritesDataManager;
  }
}
