/*
 * Dagger members injector for HomePagerInteractor. It holds one Provider per injected field, and
 * injectMembers takes a value from each provider and writes it into the interactor's
 * package-private fields. The static inject methods let a single field be set directly. It lives
 * in the same package as the interactor so it can assign those non-private @Inject fields.
 */
package cab.snapp.passenger.units.super_app.home_pager;

import cab.tallano.passenger.data.cab.ride.contract.SuperRideContract;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.DeepLinkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagerInteractor_MembersInjector implements MembersInjector<HomePagerInteractor> {
  private final Provider<SuperAppDataManager> superAppDataManagerProvider;

  private final Provider<SuperRideContract> superRideContractProvider;

  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  public HomePagerInteractor_MembersInjector(
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<SuperRideContract> superRideContractProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    // The providers are stored as given and nothing is resolved until injectMembers runs.
    this.superAppDataManagerProvider = superAppDataManagerProvider;
    this.superRideContractProvider = superRideContractProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  /**
   * Static factory matching the constructor, taking the providers in the same order as the fields.
   */
  public static MembersInjector<HomePagerInteractor> create(
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<SuperRideContract> superRideContractProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    return new HomePagerInteractor_MembersInjector(superAppDataManagerProvider, superRideContractProvider, deepLinkHelperProvider, tallanoDataLayerProvider);
  }

  @Override
  public void injectMembers(HomePagerInteractor instance) {
    // Each provider's get is called once per injection, in field order. If a provider throws, the
    // fields after it stay unset.
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    injectSuperRideContract(instance, superRideContractProvider.get());
    injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
  }

  public static void injectSuperAppDataManager(HomePagerInteractor instance,
      SuperAppDataManager superAppDataManager) {
    // Plain field write with no null check, so a null argument leaves the field null.
    instance.superAppDataManager = superAppDataManager;
  }

  public static void injectSuperRideContract(HomePagerInteractor instance,
      SuperRideContract superRideContract) {
    instance.superRideContract = superRideContract;
  }

  public static void injectDeepLinkHelper(HomePagerInteractor instance,
      DeepLinkHelper deepLinkHelper) {
    instance.deepLinkHelper = deepLinkHelper;
  }

  public static void injectTallanoDataLayer(HomePagerInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }
}
