/*
 * Supplies a DataStore<Preferences> to Dagger: get resolves the Context and PreferencesMigration
 * providers and hands both to the static providePreferenceDataStore, which builds the store
 * through ProModule and refuses a null result. create is a static shortcut to the constructor.
 */
package preferences.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;

import settings.migration.PreferencesMigration;

public final class PreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
    public final Provider<Context> contextProvider;
    public final Provider<PreferencesMigration> dependencyProvider;

    public PreferenceDataStoreFactory(Provider<Context> provider, Provider<PreferencesMigration> provider2) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public DataStore<Preferences> get() {
        // Both providers are queried on every get call, so whether instances are reused depends on
        // the providers, not on this factory.
        return providePreferenceDataStore(this.contextProvider.get(), this.dependencyProvider.get());
    }

    public static PreferenceDataStoreFactory create(Provider<Context> provider, Provider<PreferencesMigration> provider2) {
        return new PreferenceDataStoreFactory(provider, provider2);
    }

    public static DataStore<Preferences> providePreferenceDataStore(Context context, PreferencesMigration dependency) {
        // A null from ProModule raises NullPointerException with this message instead of reaching
        // injection sites.
        return Preconditions.checkNotNull(ProModule.providePreferenceDataStore(context, dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
