/*
 * Fills the dependency fields of an already built TalviViaInteractor. The constructor, or create,
 * stores one provider per dependency. Each injectMembers call then asks every provider for a value
 * and hands it to a matching static setter that assigns the field. The static setters work on
 * their own too, so one field can be set without touching the others.
 */
package cab.snapp.cab.units.safety_center;

import cab.snapp.cab.helpers.ShareRideHelper;
import config.RemoteConfig;
import locale.LocaleManager;
import cab.tallano.core.pwa.TalviViaPwaConfig;
import cab.snapp.report.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that writes five provided dependencies straight into
 * TalviViaInteractor fields, so those fields cannot be private.
 */
public final class TalviViaInteractor_MembersInjector implements MembersInjector<TalviViaInteractor> {
  /**
   * Providers are kept instead of values, so every injectMembers call fetches again; whether that
   * yields a new or a shared instance depends on each provider's Dagger binding.
   */
  public final Provider<RemoteConfig> configDataManagerProvider;

  public final Provider<ShareRideHelper> shareRideHelperProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<TalviViaPwaConfig> talviViaPwaConfigProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public TalviViaInteractor_MembersInjector(
      Provider<RemoteConfig> configDataManagerProvider,
      Provider<ShareRideHelper> shareRideHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<TalviViaPwaConfig> talviViaPwaConfigProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.configDataManagerProvider = configDataManagerProvider;
    this.shareRideHelperProvider = shareRideHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.talviViaPwaConfigProvider = talviViaPwaConfigProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Same as calling the constructor; the returned injector holds the five given providers as they
   * are.
   */
  public static MembersInjector<TalviViaInteractor> create(
      Provider<RemoteConfig> configDataManagerProvider,
      Provider<ShareRideHelper> shareRideHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<TalviViaPwaConfig> talviViaPwaConfigProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new TalviViaInteractor_MembersInjector(configDataManagerProvider, shareRideHelperProvider, analyticsProvider, talviViaPwaConfigProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(TalviViaInteractor instance) {
    injectConfigDataManager(instance, configDataManagerProvider.get());
    injectShareRideHelper(instance, shareRideHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTalviViaPwaConfig(instance, talviViaPwaConfigProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectConfigDataManager(TalviViaInteractor instance,
      RemoteConfig configDataManager) {
    instance.configDataManager = configDataManager;
  }

  public static void injectShareRideHelper(TalviViaInteractor instance,
      ShareRideHelper shareRideHelper) {
    instance.shareRideHelper = shareRideHelper;
  }

  public static void injectAnalytics(TalviViaInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTalviViaPwaConfig(TalviViaInteractor instance,
      TalviViaPwaConfig talviViaPwaConfig) {
    instance.talviViaPwaConfig = talviViaPwaConfig;
  }

  public static void injectLocaleManager(TalviViaInteractor instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
