/*
 * Populates six fields of an already constructed MessageCenterInteractor:
 * MessageCenterDataManager, RemoteConfig, AnalyticsReporter, MessageCenterNotification,
 * DeeplinkParser and CrashlyticsLogger. injectMembers resolves each provider once and writes the
 * results in a fixed order through static helpers. Other code can also call those helpers directly
 * to set a single field.
 */
package app.messagecenter;

import analytics.AnalyticsReporter;

import cab.tallano.retention.messagecenter.impl.units.MessageCenterInteractor;

import config.RemoteConfig;

import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import messagecenter.MessageCenterDataManager;
import messagecenter.MessageCenterNotification;

import app.superapp.api.DeeplinkParser;

/**
 * Field names are kept as given. configDataManager holds a RemoteConfig provider and deepLinkQuery
 * holds a DeeplinkParser provider, matching the names of the interactor fields they feed.
 */
public final class MessageCenterMembersInjector implements MembersInjector<MessageCenterInteractor> {
  public final Provider<MessageCenterDataManager> dataManager;

  public final Provider<RemoteConfig> configDataManager;

  public final Provider<AnalyticsReporter> analytics;

  public final Provider<MessageCenterNotification> messageCenterNotification;

  public final Provider<DeeplinkParser> deepLinkQuery;

  public final Provider<CrashlyticsLogger> crashlytics;

  public MessageCenterMembersInjector(Provider<MessageCenterDataManager> dataManager,
      Provider<RemoteConfig> configDataManager, Provider<AnalyticsReporter> analytics,
      Provider<MessageCenterNotification> messageCenterNotification,
      Provider<DeeplinkParser> deepLinkQuery, Provider<CrashlyticsLogger> crashlytics) {
    this.dataManager = dataManager;
    this.configDataManager = configDataManager;
    this.analytics = analytics;
    this.messageCenterNotification = messageCenterNotification;
    this.deepLinkQuery = deepLinkQuery;
    this.crashlytics = crashlytics;
  }

  @Override
  public void injectMembers(MessageCenterInteractor messageCenterInteractor) {
    injectDataManager(messageCenterInteractor, dataManager.get());
    injectConfigDataManager(messageCenterInteractor, configDataManager.get());
    injectAnalytics(messageCenterInteractor, analytics.get());
    injectMessageCenterNotification(messageCenterInteractor, messageCenterNotification.get());
    injectDeepLinkQuery(messageCenterInteractor, deepLinkQuery.get());
    injectCrashlytics(messageCenterInteractor, crashlytics.get());
  }

  /**
   * Returns a new injector on each call; the providers are stored, not invoked, until
   * injectMembers runs.
   */
  public static MembersInjector<MessageCenterInteractor> create(
      Provider<MessageCenterDataManager> dataManager,
      Provider<RemoteConfig> configDataManager, Provider<AnalyticsReporter> analytics,
      Provider<MessageCenterNotification> messageCenterNotification,
      Provider<DeeplinkParser> deepLinkQuery, Provider<CrashlyticsLogger> crashlytics) {
    return new MessageCenterMembersInjector(dataManager, configDataManager, analytics, messageCenterNotification, deepLinkQuery, crashlytics);
  }

  /**
   * Plain field assignment with no null check, so passing null clears the interactor's
   * dataManager.
   */
  public static void injectDataManager(MessageCenterInteractor instance,
      MessageCenterDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectConfigDataManager(MessageCenterInteractor instance,
      RemoteConfig configDataManager) {
    instance.configDataManager = configDataManager;
  }

  public static void injectAnalytics(MessageCenterInteractor instance,
      AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }

  public static void injectMessageCenterNotification(MessageCenterInteractor instance,
      MessageCenterNotification messageCenterNotification) {
    instance.messageCenterNotification = messageCenterNotification;
  }

  public static void injectDeepLinkQuery(MessageCenterInteractor instance,
      DeeplinkParser deepLinkQuery) {
    instance.deepLinkQuery = deepLinkQuery;
  }

  /**
   * This is the last field injectMembers writes.
   */
  public static void injectCrashlytics(MessageCenterInteractor instance,
      CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
