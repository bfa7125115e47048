/*
 * Builds HomeBadgedServiceMapper from a ServiceOptionMapper and a BannerMapper. get resolves both
 * providers, option mapper first, and newInstance hands them to the constructor, returning a new
 * mapper on every call.
 */
package app.home.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MapperPairFactory implements Factory<HomeBadgedServiceMapper> {
    public final Provider<ServiceOptionMapper> firstProvider;

    /**
     * Supplies the BannerMapper that turns BadgeEntity values into Badge; BannerMapperFactory in
     * this package implements a matching provider.
     */
    public final Provider<BannerMapper> secondProvider;

    public MapperPairFactory(Provider<ServiceOptionMapper> firstProvider,
                             Provider<BannerMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static MapperPairFactory create(Provider<ServiceOptionMapper> firstProvider,
                                           Provider<BannerMapper> secondProvider) {
        return new MapperPairFactory(firstProvider, secondProvider);
    }

    public static HomeBadgedServiceMapper newInstance(ServiceOptionMapper first,
                                                      BannerMapper second) {
        return new HomeBadgedServiceMapper(first, second);
    }

    @Override
    public HomeBadgedServiceMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
