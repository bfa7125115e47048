/*
 * Dagger factory for a DataStore of RideProtoPreferences. Its get resolves the Application, a
 * CoroutineDispatcher and a CoroutineScope and hands them to AppModule.provideRideProtoDataStore.
 */
package app.di2;

import android.app.Application;

import androidx.datastore.core.DataStore;

import cab.tallano.core.data.model.preferences.RideProtoPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RideProtoDataStoreFactory implements Factory<DataStore<RideProtoPreferences>> {
    public final Provider<Application> applicationProvider;
    /**
     * The dispatcher is passed to AppModule alongside the scope; the factory itself runs no
     * coroutine work.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    /**
     * The scope is handed to AppModule with the store; this class does not cancel or otherwise
     * manage it.
     */
    public final Provider<CoroutineScope> scopeProvider;

    public RideProtoDataStoreFactory(Provider<Application> applicationProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
        this.applicationProvider = applicationProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public DataStore<RideProtoPreferences> get() {
        // Nothing is cached here and each get calls AppModule again, so any sharing of one store
        // comes from the component's scoping, not from this class.
        return provideRideProtoDataStore(this.applicationProvider.get(), this.dispatcherProvider.get(), this.scopeProvider.get());
    }

    public static RideProtoDataStoreFactory create(Provider<Application> applicationProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
        return new RideProtoDataStoreFactory(applicationProvider, dispatcherProvider, scopeProvider);
    }

    /**
     * Returns AppModule's store, or throws NullPointerException if it is null.
     */
    public static DataStore<RideProtoPreferences> provideRideProtoDataStore(Application application, CoroutineDispatcher dispatcher, CoroutineScope scope) {
        return Preconditions.checkNotNull(AppModule.provideRideProtoDataStore(application, dispatcher, scope), "Cannot return null from a non-@Nullable @Provides method");
    }
}
