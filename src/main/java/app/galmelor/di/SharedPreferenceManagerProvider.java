/*
 * Supplies SharedPreferencesManager by passing the application from applicationProvider to the
 * module's provideSharedPreferenceManager on every get(). The component does not wrap this factory
 * in DoubleCheck, so each request reaches the module again, and whether that yields a new manager
 * depends on the module.
 */
package app.galmelor.di;

import android.app.Application;

import javax.inject.Provider;

import preferences.SharedPreferencesManager;

public final class SharedPreferenceManagerProvider implements dagger.internal.Factory<SharedPreferencesManager> {
    public final GalmelorModule2 appModule;
    public final Provider<Application> applicationProvider;

    public SharedPreferenceManagerProvider(GalmelorModule2 appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override // javax.inject.Provider
    public SharedPreferencesManager get() {
        return provideSharedPreferenceManager(this.appModule, this.applicationProvider.get());
    }

    public static SharedPreferenceManagerProvider create(GalmelorModule2 appModule, Provider<Application> applicationProvider) {
        return new SharedPreferenceManagerProvider(appModule, applicationProvider);
    }

    /**
     * A null module result is rejected with a NullPointerException carrying the fixed message.
     */
    public static SharedPreferencesManager provideSharedPreferenceManager(GalmelorModule2 appModule, Application application) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideSharedPreferenceManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
