/*
 * Fills four fields of a RemoveHistoryWorkerInjectable with a CoachMarkManager, a LocaleManager, a
 * RemoteConfig and a SearchFeatures. The constructor stores the four providers without calling
 * them. Each injectMembers call asks every provider once, in field order, and hands each value to
 * a static setter that assigns the field directly. The static setters can also be called alone to
 * set a single field.
 */
package app.search2;

import dagger.MembersInjector;

import javax.inject.Provider;

import coachmark.CoachMarkManager;

import locale.LocaleManager;

import config.RemoteConfig;

public final class SearchBottomSheetInjector implements MembersInjector<RemoveHistoryWorkerInjectable> {
  public final Provider<CoachMarkManager> coachMarkManagerProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<RemoteConfig> configDataManagerProvider;

  public final Provider<SearchFeatures> getSearchConfigProvider;

  public SearchBottomSheetInjector(Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<RemoteConfig> configDataManagerProvider,
      Provider<SearchFeatures> getSearchConfigProvider) {
    this.coachMarkManagerProvider = coachMarkManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.getSearchConfigProvider = getSearchConfigProvider;
  }

  @Override
  public void injectMembers(RemoveHistoryWorkerInjectable instance) {
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectConfigDataManager(instance, configDataManagerProvider.get());
    injectGetSearchConfig(instance, getSearchConfigProvider.get());
  }

  /**
   * Returns the injector as its MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<RemoveHistoryWorkerInjectable> create(
      Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<RemoteConfig> configDataManagerProvider,
      Provider<SearchFeatures> getSearchConfigProvider) {
    return new SearchBottomSheetInjector(coachMarkManagerProvider, localeManagerProvider, configDataManagerProvider, getSearchConfigProvider);
  }

  /**
   * Each setter is a plain assignment with no null check, so a null value is stored as given. The
   * target fields must be visible from this package for these writes to compile.
   */
  public static void injectCoachMarkManager(RemoveHistoryWorkerInjectable instance,
      CoachMarkManager coachMarkManager) {
    instance.coachMarkManager = coachMarkManager;
  }

  public static void injectLocaleManager(RemoveHistoryWorkerInjectable instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectConfigDataManager(RemoveHistoryWorkerInjectable instance,
      RemoteConfig configDataManager) {
    instance.configDataManager = configDataManager;
  }

  public static void injectGetSearchConfig(RemoveHistoryWorkerInjectable instance,
      SearchFeatures getSearchConfig) {
    instance.getSearchConfig = getSearchConfig;
  }
}
