/*
 * Sets the nine dependency fields of a SideMenuInteractor from Dagger providers. The providers
 * come in through the constructor or create, and each injectMembers call asks every provider for a
 * value and writes it straight into the matching interactor field through the static inject
 * methods. Those static setters can also be called on their own to set a single field. Values are
 * assigned as given, and nothing here checks them for null.
 */
package cab.snapp.cab.units.sideMenu;

import cab.snapp.cab.data.data_managers.TallanoVoucherDataManager;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoCreditDataManager;
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager;
import locale.LocaleManager;
import cab.tallano.core.pwa.CreditWalletPwaConfig;
import cab.tallano.core.pwa.ObvoToPwaConfig;
import cab.snapp.report.analytics.Analytics;
import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injectable field of SideMenuInteractor. The provider fields are final and
 * are set only in the constructor, so one injector can fill any number of interactors.
 */
public final class SideMenuInteractor_MembersInjector implements MembersInjector<SideMenuInteractor> {
  public final Provider<CabProfileDataManager> cabProfileDataManagerProvider;

  public final Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider;

  /**
   * Supplies a RemoteConfig, which injectTallanoConfigDataManager stores in the interactor's
   * tallanoConfigDataManager field.
   */
  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public final Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public final Provider<CreditWalletPwaConfig> creditWalletPwaConfigProvider;

  public final Provider<ObvoToPwaConfig> obvoToPwaConfigProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  /**
   * Only stores the providers and never calls them here, so no dependency is resolved until
   * injectMembers runs.
   */
  public SideMenuInteractor_MembersInjector(
      Provider<CabProfileDataManager> cabProfileDataManagerProvider,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<CreditWalletPwaConfig> creditWalletPwaConfigProvider,
      Provider<ObvoToPwaConfig> obvoToPwaConfigProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.cabProfileDataManagerProvider = cabProfileDataManagerProvider;
    this.tallanoCreditDataManagerProvider = tallanoCreditDataManagerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoVoucherDataManagerProvider = tallanoVoucherDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.creditWalletPwaConfigProvider = creditWalletPwaConfigProvider;
    this.obvoToPwaConfigProvider = obvoToPwaConfigProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static factory that behaves the same as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<SideMenuInteractor> create(
      Provider<CabProfileDataManager> cabProfileDataManagerProvider,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<CreditWalletPwaConfig> creditWalletPwaConfigProvider,
      Provider<ObvoToPwaConfig> obvoToPwaConfigProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new SideMenuInteractor_MembersInjector(cabProfileDataManagerProvider, tallanoCreditDataManagerProvider, tallanoConfigDataManagerProvider, tallanoVoucherDataManagerProvider, analyticsProvider, crashlyticsProvider, creditWalletPwaConfigProvider, obvoToPwaConfigProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(SideMenuInteractor instance) {
    // get() is called again on every injectMembers call, so whether interactors share one object
    // or each receive a fresh one depends on how each provider is bound, not on this class.
    injectCabProfileDataManager(instance, cabProfileDataManagerProvider.get());
    injectTallanoCreditDataManager(instance, tallanoCreditDataManagerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCreditWalletPwaConfig(instance, creditWalletPwaConfigProvider.get());
    injectObvoToPwaConfig(instance, obvoToPwaConfigProvider.get());
    // None of these assignments reads another field, so their order has no effect on the result.
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes the field directly, so SideMenuInteractor must keep this field reachable from this
   * package; a null argument simply leaves the field null.
   */
  public static void injectCabProfileDataManager(SideMenuInteractor instance,
      CabProfileDataManager cabProfileDataManager) {
    instance.cabProfileDataManager = cabProfileDataManager;
  }

  public static void injectTallanoCreditDataManager(SideMenuInteractor instance,
      TallanoCreditDataManager tallanoCreditDataManager) {
    instance.tallanoCreditDataManager = tallanoCreditDataManager;
  }

  public static void injectTallanoConfigDataManager(SideMenuInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectTallanoVoucherDataManager(SideMenuInteractor instance,
      TallanoVoucherDataManager tallanoVoucherDataManager) {
    instance.tallanoVoucherDataManager = tallanoVoucherDataManager;
  }

  public static void injectAnalytics(SideMenuInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCrashlytics(SideMenuInteractor instance, CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCreditWalletPwaConfig(SideMenuInteractor instance,
      CreditWalletPwaConfig creditWalletPwaConfig) {
    instance.creditWalletPwaConfig = creditWalletPwaConfig;
  }

  public static void injectObvoToPwaConfig(SideMenuInteractor instance,
      ObvoToPwaConfig obvoToPwaConfig) {
    instance.obvoToPwaConfig = obvoToPwaConfig;
  }

  /**
   * This is the last setter injectMembers calls. Adding an injected field takes a provider field,
   * a parameter in both the constructor and create, a setter like this one, and a call in
   * injectMembers.
   */
  public static void injectLocaleManager(SideMenuInteractor instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
