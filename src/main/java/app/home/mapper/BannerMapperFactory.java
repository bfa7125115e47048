/*
 * Dagger factory for BannerMapper: create always returns the one shared factory instance, while
 * get and newInstance build a fresh, field-less mapper on each call.
 */
package app.home.mapper;

import dagger.internal.Factory;

public final class BannerMapperFactory implements Factory<BannerMapper> {
    public static final BannerMapperFactory instance = new BannerMapperFactory();

    public static BannerMapperFactory create() {
        return instance;
    }

    public static BannerMapper newInstance() {
        return new BannerMapper();
    }

    @Override
    public BannerMapper get() {
        return newInstance();
    }
}
