/*
 * Builds HomeBannerMapper from a ServiceOptionMapper: get resolves the stored provider on every
 * call and newInstance passes the result to the constructor, so each get returns a new mapper.
 */
package app.home.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StatusMapperFactory implements Factory<HomeBannerMapper> {
    public final Provider<ServiceOptionMapper> mapperProvider;

    public StatusMapperFactory(Provider<ServiceOptionMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static StatusMapperFactory create(Provider<ServiceOptionMapper> mapperProvider) {
        return new StatusMapperFactory(mapperProvider);
    }

    /**
     * Lets callers that already hold a ServiceOptionMapper skip the provider.
     */
    public static HomeBannerMapper newInstance(ServiceOptionMapper mapper) {
        return new HomeBannerMapper(mapper);
    }

    @Override
    public HomeBannerMapper get() {
        return newInstance(mapperProvider.get());
    }
}
