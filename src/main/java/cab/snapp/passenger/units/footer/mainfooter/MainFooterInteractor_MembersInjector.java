/*
 * Dagger members injector for MainFooterInteractor. It holds one Provider per injected field, and
 * injectMembers pulls a value from each provider and assigns it straight onto the interactor's
 * package-visible fields. The static create factory and the per-field static setters let component
 * code build the injector or set a single field directly. Each provider's get is called once per
 * injectMembers call, so whether instances are shared depends on how the providers are scoped.
 */
package cab.snapp.passenger.units.footer.mainfooter;

import cab.tallano.mapmodule.MapModule;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoFavoritesDataManager;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.helpers.MapModuleWrapper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFooterInteractor_MembersInjector implements MembersInjector<MainFooterInteractor> {
  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  /**
   * The field name differs from its type: this provider supplies RemoteConfig, which lands in the
   * interactor field tallanoConfigDataManager.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  private final Provider<MapModuleWrapper> mapModuleWrapperProvider;

  private final Provider<MapModule> mapModuleProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MainFooterInteractor_MembersInjector(Provider<TallanoRideDataManager> tallanoRideDataManagerProvider, Provider<RemoteConfig> tallanoConfigDataManagerProvider, Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider, Provider<ReportManagerHelper> reportManagerHelperProvider, Provider<MapModuleWrapper> mapModuleWrapperProvider, Provider<MapModule> mapModuleProvider) {
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoFavoritesDataManagerProvider = tallanoFavoritesDataManagerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.mapModuleWrapperProvider = mapModuleWrapperProvider;
    this.mapModuleProvider = mapModuleProvider;
  }

  /**
   * Static factory mirroring the constructor, so callers receive the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainFooterInteractor> create(
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider, Provider<RemoteConfig> tallanoConfigDataManagerProvider, Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider, Provider<ReportManagerHelper> reportManagerHelperProvider, Provider<MapModuleWrapper> mapModuleWrapperProvider, Provider<MapModule> mapModuleProvider) {
    return new MainFooterInteractor_MembersInjector(tallanoRideDataManagerProvider, tallanoConfigDataManagerProvider, tallanoFavoritesDataManagerProvider, reportManagerHelperProvider, mapModuleWrapperProvider, mapModuleProvider);
  }

  @Override
  public final void injectMembers(MainFooterInteractor instance) {
    // Fields are set in a fixed order, ride data manager first and map module last; if a provider
    // throws, the earlier fields stay set and the later ones are left untouched.
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectTallanoFavoritesDataManager(instance, tallanoFavoritesDataManagerProvider.get());
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    injectMapModuleWrapper(instance, mapModuleWrapperProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so passing null leaves that field null on
   * the interactor.
   */
  public static void injectTallanoRideDataManager(MainFooterInteractor instance,
      TallanoRideDataManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectTallanoConfigDataManager(MainFooterInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectTallanoFavoritesDataManager(MainFooterInteractor instance,
      TallanoFavoritesDataManager tallanoFavoritesDataManager) {
    instance.tallanoFavoritesDataManager = tallanoFavoritesDataManager;
  }

  public static void injectReportManagerHelper(MainFooterInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }

  public static void injectMapModuleWrapper(MainFooterInteractor instance,
      MapModuleWrapper mapModuleWrapper) {
    instance.mapModuleWrapper = mapModuleWrapper;
  }

  /**
   * The map module and its wrapper come from separate providers, so the interactor receives them
   * independently of each other.
   */
  public static void injectMapModule(MainFooterInteractor instance, MapModule mapModule) {
    instance.mapModule = mapModule;
  }
}
