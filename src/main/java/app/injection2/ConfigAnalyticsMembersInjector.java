/*
 * Fills the configDataManager and analytics fields of a NoInternetInteractor from two providers,
 * in the form Dagger uses for field injection. create builds the injector. injectMembers asks each
 * provider once per call and passes the values to the static setters, which can also set a single
 * field on their own.
 */
package app.injection2;

import analytics.AnalyticsReporter;

import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigAnalyticsMembersInjector implements MembersInjector<NoInternetInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<RemoteConfig> configDataManagerProvider;

    /**
     * Argument order is config first, then analytics, which is the reverse of the field order
     * above.
     */
    public ConfigAnalyticsMembersInjector(Provider<RemoteConfig> provider, Provider<AnalyticsReporter> provider2) {
        this.configDataManagerProvider = provider;
        this.analyticsProvider = provider2;
    }

    public static MembersInjector<NoInternetInteractor> create(Provider<RemoteConfig> provider, Provider<AnalyticsReporter> provider2) {
        return new ConfigAnalyticsMembersInjector(provider, provider2);
    }

    public static void injectAnalytics(NoInternetInteractor noInternetInteractor, AnalyticsReporter analyticsReporter) {
        noInternetInteractor.analytics = analyticsReporter;
    }

    public static void injectConfigDataManager(NoInternetInteractor noInternetInteractor, RemoteConfig remoteConfig) {
        noInternetInteractor.configDataManager = remoteConfig;
    }

    @Override
    public void injectMembers(NoInternetInteractor noInternetInteractor) {
        // Config is set before analytics; if the analytics provider throws, config stays set and
        // analytics keeps its old value.
        injectConfigDataManager(noInternetInteractor, this.configDataManagerProvider.get());
        injectAnalytics(noInternetInteractor, this.analyticsProvider.get());
    }
}
