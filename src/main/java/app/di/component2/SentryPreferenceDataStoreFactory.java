/*
 * Dagger factory for a Preferences DataStore that passes the Context from its provider to
 * AnalyticsModule.provideSentryPreferenceDataStore.
 */
package app.di.component2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SentryPreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
    public final Provider<Context> contextProvider;

    public SentryPreferenceDataStoreFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SentryPreferenceDataStoreFactory create(Provider<Context> provider) {
        return new SentryPreferenceDataStoreFactory(provider);
    }

    public static DataStore<Preferences> provideSentryPreferenceDataStore(Context context) {
        return Preconditions.checkNotNull(AnalyticsModule.provideSentryPreferenceDataStore(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataStore<Preferences> get() {
        return provideSentryPreferenceDataStore(this.contextProvider.get());
    }
}
