/*
 * Dagger factory that creates a new CydaNorDataManager on each get(), pulling a data source and
 * the remote config from its two providers. create() only wraps the providers, while newInstance()
 * is the plain constructor call and can be used without providers.
 */
package app.promotion;

import config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CydaNorDataManager from a data source and the remote config.
 */
public final class PromotionRepositoryFactory implements Factory<CydaNorDataManager> {
    public final Provider<PromotionDataSource> promotionDataSourceProvider;
    /**
     * Despite its name, this provider supplies the RemoteConfig passed as the manager's second
     * argument.
     */
    public final Provider<RemoteConfig> promotionStoreProvider;

    public PromotionRepositoryFactory(Provider<PromotionDataSource> promotionDataSourceProvider, Provider<RemoteConfig> promotionStoreProvider) {
        this.promotionDataSourceProvider = promotionDataSourceProvider;
        this.promotionStoreProvider = promotionStoreProvider;
    }

    public static PromotionRepositoryFactory create(Provider<PromotionDataSource> promotionDataSourceProvider, Provider<RemoteConfig> promotionStoreProvider) {
        return new PromotionRepositoryFactory(promotionDataSourceProvider, promotionStoreProvider);
    }

    /**
     * Argument order must match the CydaNorDataManager constructor: data source first,
     * then config.
     */
    public static CydaNorDataManager newInstance(PromotionDataSource promotionDataSource, RemoteConfig remoteConfig) {
        return new CydaNorDataManager(promotionDataSource, remoteConfig);
    }

    @Override // javax.inject.Provider
    public CydaNorDataManager get() {
        // Nothing is cached here: each call builds a new manager, and whether its dependencies are
        // shared depends on what the providers return.
        return newInstance(this.promotionDataSourceProvider.get(), this.promotionStoreProvider.get());
    }
}
