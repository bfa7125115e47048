/*
 * Builds HomeServiceMapper around a single ServiceOptionMapper: get resolves the stored provider
 * and newInstance wraps the result, producing a new HomeServiceMapper per call.
 */
package app.home.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MapperHolderFactory implements Factory<HomeServiceMapper> {
    public final Provider<ServiceOptionMapper> mapperProvider;

    public MapperHolderFactory(Provider<ServiceOptionMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static MapperHolderFactory create(Provider<ServiceOptionMapper> mapperProvider) {
        return new MapperHolderFactory(mapperProvider);
    }

    /**
     * Callable directly with an existing ServiceOptionMapper, bypassing the provider.
     */
    public static HomeServiceMapper newInstance(ServiceOptionMapper mapper) {
        return new HomeServiceMapper(mapper);
    }

    @Override
    public HomeServiceMapper get() {
        return newInstance(mapperProvider.get());
    }
}
