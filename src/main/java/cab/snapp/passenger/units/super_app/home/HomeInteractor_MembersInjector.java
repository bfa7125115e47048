/*
 * Fills the dependency fields of an existing HomeInteractor, as a Dagger MembersInjector. One
 * Provider per field is fixed at construction. injectMembers asks each provider for a value and
 * passes it to a static setter that writes the field directly. The fields are only set after the
 * interactor has been constructed, so HomeInteractor's own constructor can't rely on them. Each
 * static setter can also be called on its own to replace one field.
 */
package cab.snapp.passenger.units.super_app.home;

import cab.snapp.passenger.data.cab.ride.contract.SuperRideContract;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoCreditDataManager;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.snapp.smapp.SmappModule;
import preferences.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInteractor_MembersInjector implements MembersInjector<HomeInteractor> {
  /**
   * Providers are kept instead of their values, so every injectMembers call asks them again;
   * whether that yields a fresh object or a shared one depends on each provider. This one supplies
   * a RemoteConfig for the field named tallanoConfigDataManager.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  private final Provider<SuperAppDataManager> superAppDataManagerProvider;

  private final Provider<SmappModule> smappModuleProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SuperRideContract> superRideContractProvider;

  private final Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider;

  /**
   * Stores the nine providers without calling them or checking them for null, so a null provider
   * only fails later, with a NullPointerException inside injectMembers.
   */
  public HomeInteractor_MembersInjector(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<SmappModule> smappModuleProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SuperRideContract> superRideContractProvider,
      Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoCreditDataManagerProvider = tallanoCreditDataManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
    this.smappModuleProvider = smappModuleProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.superRideContractProvider = superRideContractProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor; callers must pass the providers in this
   * exact order, because all are positional and several have types that can't be told apart by the
   * reader at a glance.
   */
  public static MembersInjector<HomeInteractor> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<SmappModule> smappModuleProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SuperRideContract> superRideContractProvider,
      Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider) {
    return new HomeInteractor_MembersInjector(tallanoConfigDataManagerProvider, tallanoCreditDataManagerProvider, tallanoDataLayerProvider, deepLinkHelperProvider, superAppDataManagerProvider, smappModuleProvider, sharedPreferencesManagerProvider, superRideContractProvider, tallanoLocationDataManagerProvider);
  }

  /**
   * Calls get() on each provider in field order and assigns each result before fetching the next.
   * If one get() throws, the fields earlier in the order are already set and the later ones keep
   * their old values. A null instance fails with a NullPointerException at the first assignment,
   * after the first provider has already been called.
   */
  @Override
  public void injectMembers(HomeInteractor instance) {
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectTallanoCreditDataManager(instance, tallanoCreditDataManagerProvider.get());
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    injectSmappModule(instance, smappModuleProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectSuperRideContract(instance, superRideContractProvider.get());
    injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
  }

  /**
   * Overwrites the field without checking it, so a null value is stored as is. This needs the
   * field to be visible from this package.
   */
  public static void injectTallanoConfigDataManager(HomeInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectTallanoCreditDataManager(HomeInteractor instance,
      TallanoCreditDataManager tallanoCreditDataManager) {
    instance.tallanoCreditDataManager = tallanoCreditDataManager;
  }

  /**
   * Same direct field write as the other setters; the last call wins.
   */
  public static void injectTallanoDataLayer(HomeInteractor instance, TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectDeepLinkHelper(HomeInteractor instance, DeepLinkHelper deepLinkHelper) {
    instance.deepLinkHelper = deepLinkHelper;
  }

  public static void injectSuperAppDataManager(HomeInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }

  public static void injectSmappModule(HomeInteractor instance, SmappModule smappModule) {
    instance.smappModule = smappModule;
  }

  public static void injectSharedPreferencesManager(HomeInteractor instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectSuperRideContract(HomeInteractor instance,
      SuperRideContract superRideContract) {
    instance.superRideContract = superRideContract;
  }

  /**
   * Last field in the order used by injectMembers.
   */
  public static void injectTallanoLocationDataManager(HomeInteractor instance,
      TallanoLocationDataManager tallanoLocationDataManager) {
    instance.tallanoLocationDataManager = tallanoLocationDataManager;
  }
}
