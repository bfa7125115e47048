/*
 * Builds SharedPreferencesMigration objects for Dagger from a Context provider and a
 * SharedPreferencesManager provider. create wraps the two providers, and get pulls a value from
 * each and passes them to newInstance, which callers can also use directly with plain arguments.
 */
package app.migration;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import preferences.SharedPreferencesManager;

public final class SuperAppFactory implements Factory<SharedPreferencesMigration> {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferencesManager> configProvider;

    public SuperAppFactory(Provider<Context> contextProvider, Provider<SharedPreferencesManager> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static SuperAppFactory create(Provider<Context> contextProvider, Provider<SharedPreferencesManager> configProvider) {
        return new SuperAppFactory(contextProvider, configProvider);
    }

    public static SharedPreferencesMigration newInstance(Context context, SharedPreferencesManager sharedPreferencesManager) {
        return new SharedPreferencesMigration(context, sharedPreferencesManager);
    }

    @Override
    public SharedPreferencesMigration get() {
        // Both providers are asked again on every call and a new migration is built each time, so
        // any reuse comes from the providers' own scoping.
        return newInstance(contextProvider.get(), configProvider.get());
    }
}
