/*
 * Fills the interactor's four injected fields from providers. The providers are stored at
 * construction. injectMembers asks each provider for a value at injection time, in field order,
 * and assigns it through one static setter per field. The setters write the package-private fields
 * directly, which only works because this class shares the interactor's package.
 */
package cab.snapp.passenger.units.tallano_messaging;

import cab.snapp.cheetah_module.Cheetah;
import app.ride.state3.RideStateManager;
import cab.snapp.cab.data.data_managers.EvveLixDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TallanoMessagingInteractor_MembersInjector implements MembersInjector<TallanoMessagingInteractor> {
  private final Provider<RideStateManager> tallanoRideDataManagerProvider;

  private final Provider<EvveLixDataManager> evveLixDataManagerProvider;

  private final Provider<Cheetah> chatModuleProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public TallanoMessagingInteractor_MembersInjector(
      Provider<RideStateManager> tallanoRideDataManagerProvider,
      Provider<EvveLixDataManager> evveLixDataManagerProvider,
      Provider<Cheetah> chatModuleProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.evveLixDataManagerProvider = evveLixDataManagerProvider;
    this.chatModuleProvider = chatModuleProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  /**
   * Static factory that only forwards its providers to the constructor.
   */
  public static MembersInjector<TallanoMessagingInteractor> create(
      Provider<RideStateManager> tallanoRideDataManagerProvider,
      Provider<EvveLixDataManager> evveLixDataManagerProvider,
      Provider<Cheetah> chatModuleProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new TallanoMessagingInteractor_MembersInjector(
        tallanoRideDataManagerProvider,
        evveLixDataManagerProvider,
        chatModuleProvider,
        reportManagerHelperProvider);
  }

  /**
   * get() is called on each provider on every injection, so whether instances are shared depends
   * on the providers. If one provider throws, the fields after it stay unset.
   */
  @Override
  public final void injectMembers(TallanoMessagingInteractor instance) {
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectEvveLixDataManager(instance, evveLixDataManagerProvider.get());
    injectChatModule(instance, chatModuleProvider.get());
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  /**
   * Each static setter assigns a single field, so a caller can inject one dependency without
   * building an injector.
   */
  public static void injectTallanoRideDataManager(
      TallanoMessagingInteractor instance, RideStateManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectEvveLixDataManager(
      TallanoMessagingInteractor instance, EvveLixDataManager evveLixDataManager) {
    instance.evveLixDataManager = evveLixDataManager;
  }

  public static void injectChatModule(TallanoMessagingInteractor instance, Cheetah chatModule) {
    instance.chatModule = chatModule;
  }

  public static void injectReportManagerHelper(
      TallanoMessagingInteractor instance, ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }
}
