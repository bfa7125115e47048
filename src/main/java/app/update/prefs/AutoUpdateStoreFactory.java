package app.update.prefs;

import injection.Factory;

import datastore.DataStore;

import preferences.Preferences;

import javax.inject.Provider;

/**
 * Every get() builds a new AutoUpdateStoreImpl. Any sharing of the underlying DataStore comes from
 * the provider.
 */
public final class AutoUpdateStoreFactory implements Factory<AutoUpdateStoreImpl> {
    public final Provider<DataStore<Preferences>> storeProvider;

    public AutoUpdateStoreFactory(Provider<DataStore<Preferences>> provider) {
        this.storeProvider = provider;
    }

    public static AutoUpdateStoreFactory create(Provider<DataStore<Preferences>> provider) {
        return new AutoUpdateStoreFactory(provider);
    }

    public static AutoUpdateStoreImpl newInstance(DataStore<Preferences> dataStore) {
        return new AutoUpdateStoreImpl(dataStore);
    }

    @Override
    public AutoUpdateStoreImpl get() {
        // The provider is resolved on every call rather than once at construction.
        return newInstance(this.storeProvider.get());
    }
}
