/*
 * Dagger factory for SharedPreferencesManager, built by AppModule.provideSharedPreferenceManager
 * from the Application. LocaleManagerFactory and the RemoteConfig factory take this type as input.
 */
package app.di2;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import preferences.SharedPreferencesManager;

public final class SharedPreferenceManagerFactory implements Factory<SharedPreferencesManager> {
    public final Provider<Application> applicationProvider;

    public SharedPreferenceManagerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferencesManager get() {
        // Each get makes a fresh AppModule call, and no instance is held.
        return provideSharedPreferenceManager(this.applicationProvider.get());
    }

    public static SharedPreferenceManagerFactory create(Provider<Application> applicationProvider) {
        return new SharedPreferenceManagerFactory(applicationProvider);
    }

    public static SharedPreferencesManager provideSharedPreferenceManager(Application application) {
        return Preconditions.checkNotNull(AppModule.provideSharedPreferenceManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
