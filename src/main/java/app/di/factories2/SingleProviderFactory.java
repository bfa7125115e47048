/*
 * Dagger factory that builds a new FavoriteService on every get(), passing it the ApiConfig its
 * provider returns.
 */
package app.di.factories2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleProviderFactory implements Factory<FavoriteService> {
    public final Provider<ApiConfig> provider;

    public SingleProviderFactory(Provider<ApiConfig> provider) {
        this.provider = provider;
    }

    public static SingleProviderFactory create(Provider<ApiConfig> provider) {
        return new SingleProviderFactory(provider);
    }

    /**
     * Calls the FavoriteService constructor directly, so that class needs an accessible
     * constructor taking one ApiConfig.
     */
    public static FavoriteService newInstance(ApiConfig apiConfig) {
        return new FavoriteService(apiConfig);
    }

    @Override
    public FavoriteService get() {
        return newInstance(this.provider.get());
    }
}
