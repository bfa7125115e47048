/*
 * Supplies the Preferences DataStore for dependency injection by passing a Context and a
 * HawkPreferencesMigration to AppStarterModule.providePreferenceDataStore.
 */
package app.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.starter.HawkPreferencesMigration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
    public final Provider<Context> contextProvider;
    /**
     * Despite its name, this provider supplies the HawkPreferencesMigration.
     */
    public final Provider<HawkPreferencesMigration> preferenceConfigProvider;

    public PreferenceDataStoreFactory(Provider<Context> provider, Provider<HawkPreferencesMigration> provider2) {
        this.contextProvider = provider;
        this.preferenceConfigProvider = provider2;
    }

    public static PreferenceDataStoreFactory create(Provider<Context> provider, Provider<HawkPreferencesMigration> provider2) {
        return new PreferenceDataStoreFactory(provider, provider2);
    }

    public static DataStore<Preferences> providePreferenceDataStore(Context context, HawkPreferencesMigration hawkPreferencesMigration) {
        // A null result from the module fails fast with a NullPointerException carrying this
        // message instead of being handed on.
        return Preconditions.checkNotNull(AppStarterModule.providePreferenceDataStore(context, hawkPreferencesMigration), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataStore<Preferences> get() {
        // Both inputs are resolved on every call and the module method runs each time; whether one
        // DataStore is reused is up to that method or the component's scoping.
        return providePreferenceDataStore(this.contextProvider.get(), this.preferenceConfigProvider.get());
    }
}
