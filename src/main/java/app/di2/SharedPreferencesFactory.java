/*
 * Dagger factory for the platform SharedPreferences, obtained from
 * AppModule.provideSharedPreferences with the Application; unlike SharedPreferenceManagerFactory,
 * it returns the Android type itself.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    /**
     * Needs an Application, not just any Context.
     */
    public final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Every call asks AppModule again, because this class keeps nothing.
        return provideSharedPreferences(this.applicationProvider.get());
    }

    public static SharedPreferencesFactory create(Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(applicationProvider);
    }

    /**
     * Throws NullPointerException instead of returning null.
     */
    public static SharedPreferences provideSharedPreferences(Application application) {
        return Preconditions.checkNotNull(AppModule.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
