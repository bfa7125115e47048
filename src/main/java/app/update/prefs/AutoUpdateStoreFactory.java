/*
 * Dagger factory that turns a Preferences DataStore from a provider into an
 * AppUpdateLocalDataSourceImpl.
 */
package app.update.prefs;

import dagger.internal.Factory;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;

/**
 * Every get() builds a new AppUpdateLocalDataSourceImpl. Any sharing of the underlying DataStore comes from
 * the provider.
 */
public final class AutoUpdateStoreFactory implements Factory<AppUpdateLocalDataSourceImpl> {
    /**
     * Read on each get() and never at construction, so the DataStore is requested only when a data
     * source is built.
     */
    public final Provider<DataStore<Preferences>> storeProvider;

    public AutoUpdateStoreFactory(Provider<DataStore<Preferences>> provider) {
        this.storeProvider = provider;
    }

    public static AutoUpdateStoreFactory create(Provider<DataStore<Preferences>> provider) {
        return new AutoUpdateStoreFactory(provider);
    }

    /**
     * Lets callers that already hold a DataStore build the data source without going through a
     * provider.
     */
    public static AppUpdateLocalDataSourceImpl newInstance(DataStore<Preferences> dataStore) {
        return new AppUpdateLocalDataSourceImpl(dataStore);
    }

    @Override
    public AppUpdateLocalDataSourceImpl get() {
        return newInstance(this.storeProvider.get());
    }
}
