/*
 * Supplies SuperAppServicesProvider objects to Dagger. They are built from a
 * HomeContentRepository, four mappers for service options, banners, badged services and home
 * banners, and a CrashlyticsLogger. The providers are held from construction. get() resolves all
 * six on each call and passes them in constructor order, while newInstance takes resolved values
 * directly.
 */
package app.home.factories;

import app.home.repository.HomeContentRepository;
import app.home.mapper.BannerMapper;
import app.home.mapper.HomeBadgedServiceMapper;
import app.home.mapper.HomeBannerMapper;
import app.home.mapper.ServiceOptionMapper;

import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideRecommenderFactory implements Factory<SuperAppServicesProvider> {
    public final Provider<HomeContentRepository> dataSourceProvider;
    public final Provider<ServiceOptionMapper> mapperProvider;
    /**
     * Each field's type, not its name, says what it supplies: cacheProvider gives the
     * BannerMapper, repositoryProvider the HomeBadgedServiceMapper, storageProvider the
     * HomeBannerMapper and networkProvider the CrashlyticsLogger.
     */
    public final Provider<BannerMapper> cacheProvider;
    public final Provider<HomeBadgedServiceMapper> repositoryProvider;
    public final Provider<HomeBannerMapper> storageProvider;
    public final Provider<CrashlyticsLogger> networkProvider;

    public RideRecommenderFactory(Provider<HomeContentRepository> provider, Provider<ServiceOptionMapper> provider2, Provider<BannerMapper> provider3, Provider<HomeBadgedServiceMapper> provider4, Provider<HomeBannerMapper> provider5, Provider<CrashlyticsLogger> provider6) {
        this.dataSourceProvider = provider;
        this.mapperProvider = provider2;
        this.cacheProvider = provider3;
        this.repositoryProvider = provider4;
        this.storageProvider = provider5;
        this.networkProvider = provider6;
    }

    @Override
    public final SuperAppServicesProvider get() {
        Provider<HomeContentRepository> provider = this.dataSourceProvider;
        Provider<ServiceOptionMapper> provider2 = this.mapperProvider;
        Provider<BannerMapper> provider3 = this.cacheProvider;
        Provider<HomeBadgedServiceMapper> provider4 = this.repositoryProvider;
        Provider<HomeBannerMapper> provider5 = this.storageProvider;
        // A new SuperAppServicesProvider is built on every call, with the six values in
        // constructor order; each provider is queried once, left to right.
        return new SuperAppServicesProvider(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), this.networkProvider.get());
    }

    public static final RideRecommenderFactory create(Provider<HomeContentRepository> provider, Provider<ServiceOptionMapper> provider2, Provider<BannerMapper> provider3, Provider<HomeBadgedServiceMapper> provider4, Provider<HomeBannerMapper> provider5, Provider<CrashlyticsLogger> provider6) {
        return new RideRecommenderFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * The parameter names differ from the field names; position and type decide which dependency
     * each one is.
     */
    public static final SuperAppServicesProvider newInstance(HomeContentRepository dataSourceProvider, ServiceOptionMapper serviceOptionMapper, BannerMapper dynamicCardCache, HomeBadgedServiceMapper repository, HomeBannerMapper storage, CrashlyticsLogger networkConfig) {
        return new SuperAppServicesProvider(dataSourceProvider, serviceOptionMapper, dynamicCardCache, repository, storage, networkConfig);
    }
}
