/*
 * A Dagger factory that builds a TallanoLocationManager by passing an Application, a
 * SharedPreferencesManager and a CrashlyticsLogger from their providers to the static
 * CoreModule.provideTallanoLocationDataManager. The SharedPreferencesManager here is
 * preferences.SharedPreferencesManager, which is a different type from the
 * cab.snapp.snappSharePrefModule one that CoreComponent exposes. The graph therefore needs a
 * separate binding for it.
 */
package cab.snapp.core.di;

import android.app.Application;

import cab.snapp.core.infra.location.TallanoLocationManager;
import crashlytics.CrashlyticsLogger;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() resolves Application, SharedPreferencesManager, then CrashlyticsLogger in that order and builds
 * a new result on each call, with no caching here.
 */
public final class CoreModule_ProvideTallanoLocationDataManagerFactory implements Factory<TallanoLocationManager> {
    public final Provider<Application> applicationProvider;

    public final Provider<SharedPreferencesManager> sharedPreferencesProvider;

    public final Provider<CrashlyticsLogger> crashlyticsProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get()
     * runs.
     */
    public CoreModule_ProvideTallanoLocationDataManagerFactory(
            Provider<Application> applicationProvider,
            Provider<SharedPreferencesManager> sharedPreferencesProvider,
            Provider<CrashlyticsLogger> crashlyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public TallanoLocationManager get() {
        // A null return from the module method throws NullPointerException with this message
        // instead of being passed on to the caller.
        return Preconditions.checkNotNull(
            CoreModule.provideTallanoLocationDataManager(
                applicationProvider.get(), sharedPreferencesProvider.get(), crashlyticsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Works like the constructor; generated component code calls this when it wires the binding.
     */
    public static Factory<TallanoLocationManager> create(
            Provider<Application> applicationProvider,
            Provider<SharedPreferencesManager> sharedPreferencesProvider,
            Provider<CrashlyticsLogger> crashlyticsProvider) {
        return new CoreModule_ProvideTallanoLocationDataManagerFactory(
                applicationProvider, sharedPreferencesProvider, crashlyticsProvider);
    }
}
