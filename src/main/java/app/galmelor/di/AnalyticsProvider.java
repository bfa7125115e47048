/*
 * Supplies AnalyticsReporter by asking GalmelorModule2.provideAnalytics() on every get(). Nothing
 * is cached here, and a null from the module becomes a NullPointerException carrying the fixed
 * message below.
 */
package app.galmelor.di;

import analytics.AnalyticsReporter;

public final class AnalyticsProvider implements dagger.internal.Factory<AnalyticsReporter> {
    public final GalmelorModule2 appModule;

    public AnalyticsProvider(GalmelorModule2 appModule) {
        this.appModule = appModule;
    }

    @Override // javax.inject.Provider
    public AnalyticsReporter get() {
        return provideAnalytics(this.appModule);
    }

    public static AnalyticsProvider create(GalmelorModule2 appModule) {
        return new AnalyticsProvider(appModule);
    }

    /**
     * Static so the component can get a reporter straight from the module without building a
     * factory object.
     */
    public static AnalyticsReporter provideAnalytics(GalmelorModule2 appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
