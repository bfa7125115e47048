/*
 * Supplies the SplashRetryDataSource for dependency injection from a SplashRetryLocalStorage,
 * leaving construction to AppStarterModule.
 */
package app.preferences;

import app.retry.SplashRetryDataSource;
import app.retry.SplashRetryLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashRetryRepositoryFactory implements Factory<SplashRetryDataSource> {
    /**
     * Supplies the SplashRetryLocalStorage, not a repository as the field name suggests.
     */
    public final Provider<SplashRetryLocalStorage> repositoryProvider;

    public SplashRetryRepositoryFactory(Provider<SplashRetryLocalStorage> provider) {
        this.repositoryProvider = provider;
    }

    public static SplashRetryRepositoryFactory create(Provider<SplashRetryLocalStorage> provider) {
        return new SplashRetryRepositoryFactory(provider);
    }

    public static SplashRetryDataSource provideSplashRetryRepository$impl_ProdGooglePlayRelease(SplashRetryLocalStorage splashRetryLocalStorage) {
        // Fails with a NullPointerException and this message if the module returns null.
        return Preconditions.checkNotNull(AppStarterModule.provideSplashRetryRepository$impl_ProdGooglePlayRelease(splashRetryLocalStorage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SplashRetryDataSource get() {
        // The storage is resolved and the module called on each get; nothing is cached here.
        return provideSplashRetryRepository$impl_ProdGooglePlayRelease(this.repositoryProvider.get());
    }
}
