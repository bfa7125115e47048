/*
 * Supplies CrashlyticsLogger from GalmelorModule2.provideCrashlytics(), which is asked again on
 * every get() because nothing is stored besides the module.
 */
package app.galmelor.di;

import crashlytics.CrashlyticsLogger;

public final class CrashlyticsProvider implements dagger.internal.Factory<CrashlyticsLogger> {
    public final GalmelorModule2 appModule;


    public CrashlyticsProvider(GalmelorModule2 appModule) {
        this.appModule = appModule;
    }

    @Override // javax.inject.Provider
    public CrashlyticsLogger get() {
        return provideCrashlytics(this.appModule);
    }

    public static CrashlyticsProvider create(GalmelorModule2 appModule) {
        return new CrashlyticsProvider(appModule);
    }

    /**
     * A null from the module throws NullPointerException with the fixed message, so callers never
     * see null.
     */
    public static CrashlyticsLogger provideCrashlytics(GalmelorModule2 appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideCrashlytics(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
