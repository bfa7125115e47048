/*
 * Supplies a Preferences DataStore for dependency injection, taken from AppStarterModule's splash
 * retry local storage method with only a Context.
 */
package app.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashRetryStorageFactory implements Factory<DataStore<Preferences>> {
    public final Provider<Context> contextProvider;

    public SplashRetryStorageFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SplashRetryStorageFactory create(Provider<Context> provider) {
        return new SplashRetryStorageFactory(provider);
    }

    public static DataStore<Preferences> provideSplashRetryLocalStorage$impl_ProdGooglePlayRelease(Context context) {
        // A null result from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(AppStarterModule.provideSplashRetryLocalStorage$impl_ProdGooglePlayRelease(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataStore<Preferences> get() {
        // The Context is resolved and the module method called on every get, so any
        // single-instance guarantee must come from the module or the component's scope.
        return provideSplashRetryLocalStorage$impl_ProdGooglePlayRelease(this.contextProvider.get());
    }
}
