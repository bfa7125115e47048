/*
 * Dagger factory that builds a LocaleManager from a SharedPreferencesManager by forwarding to
 * AppModule.provideLocaleManager.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import locale.LocaleManager;

import javax.inject.Provider;

import preferences.SharedPreferencesManager;

public final class LocaleManagerFactory implements Factory<LocaleManager> {
    public final Provider<SharedPreferencesManager> localeDependencyProvider;

    public LocaleManagerFactory(Provider<SharedPreferencesManager> localeDependencyProvider) {
        this.localeDependencyProvider = localeDependencyProvider;
    }

    @Override
    public LocaleManager get() {
        // Nothing is cached: every get resolves the preferences manager again and makes a fresh
        // AppModule call.
        return provideLocaleManager(this.localeDependencyProvider.get());
    }

    public static LocaleManagerFactory create(Provider<SharedPreferencesManager> localeDependencyProvider) {
        return new LocaleManagerFactory(localeDependencyProvider);
    }

    public static LocaleManager provideLocaleManager(SharedPreferencesManager localeDependency) {
        return Preconditions.checkNotNull(AppModule.provideLocaleManager(localeDependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
