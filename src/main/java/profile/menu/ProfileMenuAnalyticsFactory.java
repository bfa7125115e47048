/*
 * Dagger factory that builds SuperAppAnalytics around an AnalyticsReporter. get asks the provider
 * for a reporter and constructs a new SuperAppAnalytics on every call, caching nothing itself.
 * newInstance does the same construction from a reporter already in hand.
 */
package profile.menu;

import javax.inject.Provider;

import analytics.AnalyticsReporter;

import dagger.internal.Factory;

public final class ProfileMenuAnalyticsFactory implements Factory<SuperAppAnalytics> {
    public final Provider<AnalyticsReporter> provider;

    public ProfileMenuAnalyticsFactory(Provider<AnalyticsReporter> provider) {
        this.provider = provider;
    }

    public static ProfileMenuAnalyticsFactory create(Provider<AnalyticsReporter> provider) {
        return new ProfileMenuAnalyticsFactory(provider);
    }

    public static SuperAppAnalytics newInstance(AnalyticsReporter analyticsReporter) {
        return new SuperAppAnalytics(analyticsReporter);
    }

    @Override
    public SuperAppAnalytics get() {
        return newInstance(this.provider.get());
    }
}
