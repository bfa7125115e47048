/*
 * Fills the dependency fields of a ProfileInteractor that already exists, through Dagger's
 * MembersInjector interface. Ten Provider objects are taken in once through create or the
 * constructor and kept unchanged. Each call to injectMembers asks every provider for a value and
 * writes it straight into the matching field of the given instance. The public static inject
 * methods do one field assignment each, so a single field can also be set without a provider.
 */
package cab.tallano.passenger.units.profile;

import cab.tallano.authenticator.TallanoAccountManager;
import cab.tallano.map.search.api.SearchModule;
import cab.snapp.passenger.data.cab.profile.CabProfileDataManager;
import cab.tallano.passenger.data_managers.EvveLixDataManager;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoCreditDataManager;
import cab.tallano.passenger.data_managers.TallanoFavoritesDataManager;
import cab.tallano.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInteractor_MembersInjector
    implements MembersInjector<ProfileInteractor> {
  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs, so
   * each injection gets whatever its provider returns at that moment.
   */
  private final Provider<CabProfileDataManager> cabProfileDataManagerProvider;

  private final Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  private final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

  private final Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<SearchModule> searchModuleProvider;

  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  private final Provider<SuperAppDataManager> superAppDataManagerProvider;

  private final Provider<EvveLixDataManager> evveLixDataManagerProvider;

  /**
   * Arguments are stored without any null check, so a null provider is not noticed here and only
   * fails with a NullPointerException when injectMembers calls get on it.
   */
  public ProfileInteractor_MembersInjector(
      Provider<CabProfileDataManager> cabProfileDataManagerProvider,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<TallanoAccountManager> tallanoAccountManagerProvider,
      Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<EvveLixDataManager> evveLixDataManagerProvider) {
    this.cabProfileDataManagerProvider = cabProfileDataManagerProvider;
    this.tallanoCreditDataManagerProvider = tallanoCreditDataManagerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    this.tallanoFavoritesDataManagerProvider = tallanoFavoritesDataManagerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.searchModuleProvider = searchModuleProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
    this.evveLixDataManagerProvider = evveLixDataManagerProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and passes them on
   * unchanged, so callers can get an injector typed only as MembersInjector<ProfileInteractor>.
   */
  public static MembersInjector<ProfileInteractor> create(
      Provider<CabProfileDataManager> cabProfileDataManagerProvider,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<TallanoAccountManager> tallanoAccountManagerProvider,
      Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<EvveLixDataManager> evveLixDataManagerProvider) {

    return new ProfileInteractor_MembersInjector(cabProfileDataManagerProvider, tallanoCreditDataManagerProvider, reportManagerHelperProvider, tallanoAccountManagerProvider, tallanoFavoritesDataManagerProvider, tallanoConfigDataManagerProvider, searchModuleProvider, tallanoRideDataManagerProvider, superAppDataManagerProvider, evveLixDataManagerProvider);
  }

  /**
   * Each line fetches one value with get and then assigns it, in a fixed order with no rollback.
   * If searchModuleProvider.get() throws, for example, the first six fields are already set and
   * the ride, super app and EvveLix fields stay unset. A null returned by a provider is assigned
   * as it is.
   */
  @Override
  public final void injectMembers(ProfileInteractor instance) {
    injectCabProfileDataManager(instance, cabProfileDataManagerProvider.get());
    injectTallanoCreditDataManager(instance, tallanoCreditDataManagerProvider.get());
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    injectTallanoAccountManager(instance, tallanoAccountManagerProvider.get());
    injectTallanoFavoritesDataManager(instance, tallanoFavoritesDataManagerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectSearchModule(instance, searchModuleProvider.get());
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    injectEvveLixDataManager(instance, evveLixDataManagerProvider.get());
  }

  /**
   * Writes the field directly, so ProfileInteractor has to keep this field visible to code in its
   * own package. The same holds for every other inject method here.
   */
  public static void injectCabProfileDataManager(ProfileInteractor instance,
      CabProfileDataManager cabProfileDataManager) {
    instance.cabProfileDataManager = cabProfileDataManager;
  }

  public static void injectTallanoCreditDataManager(ProfileInteractor instance,
      TallanoCreditDataManager tallanoCreditDataManager) {
    instance.tallanoCreditDataManager = tallanoCreditDataManager;
  }

  public static void injectReportManagerHelper(ProfileInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }

  public static void injectTallanoAccountManager(ProfileInteractor instance,
      TallanoAccountManager tallanoAccountManager) {
    instance.tallanoAccountManager = tallanoAccountManager;
  }

  public static void injectTallanoFavoritesDataManager(ProfileInteractor instance,
      TallanoFavoritesDataManager tallanoFavoritesDataManager) {
    instance.tallanoFavoritesDataManager = tallanoFavoritesDataManager;
  }

  /**
   * The field named tallanoConfigDataManager has the type RemoteConfig and receives the value from
   * tallanoConfigDataManagerProvider.
   */
  public static void injectTallanoConfigDataManager(ProfileInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectSearchModule(ProfileInteractor instance, SearchModule searchModule) {
    instance.searchModule = searchModule;
  }

  public static void injectTallanoRideDataManager(ProfileInteractor instance,
      TallanoRideDataManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectSuperAppDataManager(ProfileInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }

  /**
   * Last step of injectMembers, so this field is set only if all nine earlier provider calls
   * returned without throwing.
   */
  public static void injectEvveLixDataManager(ProfileInteractor instance,
      EvveLixDataManager evveLixDataManager) {
    instance.evveLixDataManager = evveLixDataManager;
  }
}
