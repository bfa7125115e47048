/*
 * Fills the three injected fields of a WelcomeInteractor from Dagger providers: the report helper,
 * the cab profile data manager and the credit data manager. The instance method resolves each
 * provider at injection time and hands the result to a static setter, and those setters can also
 * be called directly with ready objects. The setters write the interactor's fields directly, so
 * those fields must stay non-private and in this package.
 */
package cab.snapp.passenger.units.welcome;

import cab.snapp.passenger.data.cab.profile.CabProfileDataManager;
import cab.snapp.passenger.data_managers.TallanoCreditDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeInteractor_MembersInjector
    implements MembersInjector<WelcomeInteractor> {
  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  private final Provider<CabProfileDataManager> cabProfileDataManagerProvider;

  private final Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider;

  public WelcomeInteractor_MembersInjector(
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<CabProfileDataManager> cabProfileDataManagerProvider,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.cabProfileDataManagerProvider = cabProfileDataManagerProvider;
    this.tallanoCreditDataManagerProvider = tallanoCreditDataManagerProvider;
  }

  /**
   * Factory equivalent to the constructor; the providers are only stored, not resolved, so no
   * dependency is obtained until injectMembers runs.
   */
  public static MembersInjector<WelcomeInteractor> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<CabProfileDataManager> cabProfileDataManagerProvider,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider) {
    return new WelcomeInteractor_MembersInjector(reportManagerHelperProvider, cabProfileDataManagerProvider, tallanoCreditDataManagerProvider);
  }

  /**
   * Calls get() on each provider once per injection, in the order report helper, profile manager,
   * credit manager; if a provider throws, the fields after it stay unset.
   */
  @Override
  public final void injectMembers(WelcomeInteractor instance) {
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    injectCabProfileDataManager(instance, cabProfileDataManagerProvider.get());
    injectTallanoCreditDataManager(instance, tallanoCreditDataManagerProvider.get());
  }

  public static void injectReportManagerHelper(WelcomeInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }

  public static void injectCabProfileDataManager(WelcomeInteractor instance,
      CabProfileDataManager cabProfileDataManager) {
    instance.cabProfileDataManager = cabProfileDataManager;
  }

  public static void injectTallanoCreditDataManager(WelcomeInteractor instance,
      TallanoCreditDataManager tallanoCreditDataManager) {
    instance.tallanoCreditDataManager = tallanoCreditDataManager;
  }
}
