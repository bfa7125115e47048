/*
 * Builds HomeCardMapper from a SuperAppServicesProvider, a HomeServiceMapper and a
 * ServiceOptionMapper. get resolves the three providers in field order and newInstance passes them
 * unchanged to the HomeCardMapper constructor, creating a new mapper on each call.
 */
package app.home.mapper;

import javax.inject.Provider;

import app.home.factories.SuperAppServicesProvider;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<HomeCardMapper> {
    public final Provider<SuperAppServicesProvider> firstProvider;

    /**
     * MapperHolderFactory in this package builds HomeServiceMapper from a ServiceOptionMapper, the
     * same type the third provider supplies here.
     */
    public final Provider<HomeServiceMapper> secondProvider;

    public final Provider<ServiceOptionMapper> thirdProvider;

    public MapperFactory(Provider<SuperAppServicesProvider> firstProvider,
                         Provider<HomeServiceMapper> secondProvider,
                         Provider<ServiceOptionMapper> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static MapperFactory create(Provider<SuperAppServicesProvider> firstProvider,
                                       Provider<HomeServiceMapper> secondProvider,
                                       Provider<ServiceOptionMapper> thirdProvider) {
        return new MapperFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static HomeCardMapper newInstance(SuperAppServicesProvider first,
                                             HomeServiceMapper second,
                                             ServiceOptionMapper third) {
        return new HomeCardMapper(first, second, third);
    }

    @Override
    public HomeCardMapper get() {
        // Providers are read each time, left to right; an exception from one stops the later ones.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
