/*
 * Fills the injected fields of an already created UserBadgingInteractor: a data manager, an
 * analytics reporter, remote config and a time provider. injectMembers pulls one value from each
 * provider and hands it to the matching static inject method, which assigns the interactor's field
 * directly. Those fields must therefore stay reachable from this package, and the static methods
 * also let other injection code set a single field without a full injector.
 */
package app.badging;

import analytics.AnalyticsReporter;

import time3.TimeProvider;

import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import retention.badging.UserBadgingDataManager;

public final class UserBadgingMembersInjector implements MembersInjector<UserBadgingInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<UserBadgingDataManager> dataManagerProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public UserBadgingMembersInjector(Provider<UserBadgingDataManager> provider, Provider<AnalyticsReporter> provider2, Provider<RemoteConfig> provider3, Provider<TimeProvider> provider4) {
        this.dataManagerProvider = provider;
        this.analyticsProvider = provider2;
        this.configDataManagerProvider = provider3;
        this.timeProviderProvider = provider4;
    }

    /**
     * Returns the MembersInjector interface type, so callers depend only on injectMembers.
     */
    public static MembersInjector<UserBadgingInteractor> create(Provider<UserBadgingDataManager> provider, Provider<AnalyticsReporter> provider2, Provider<RemoteConfig> provider3, Provider<TimeProvider> provider4) {
        return new UserBadgingMembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectAnalytics(UserBadgingInteractor userBadgingInteractor, AnalyticsReporter analyticsReporter) {
        userBadgingInteractor.analytics = analyticsReporter;
    }

    public static void injectConfigDataManager(UserBadgingInteractor userBadgingInteractor, RemoteConfig remoteConfig) {
        userBadgingInteractor.configDataManager = remoteConfig;
    }

    public static void injectDataManager(UserBadgingInteractor userBadgingInteractor, UserBadgingDataManager userBadgingDataManager) {
        userBadgingInteractor.dataManager = userBadgingDataManager;
    }

    public static void injectTimeProvider(UserBadgingInteractor userBadgingInteractor, TimeProvider timeProvider) {
        userBadgingInteractor.timeProvider = timeProvider;
    }

    @Override
    public void injectMembers(UserBadgingInteractor userBadgingInteractor) {
        injectDataManager(userBadgingInteractor, this.dataManagerProvider.get());
        injectAnalytics(userBadgingInteractor, this.analyticsProvider.get());
        injectConfigDataManager(userBadgingInteractor, this.configDataManagerProvider.get());
        injectTimeProvider(userBadgingInteractor, this.timeProviderProvider.get());
    }
}
