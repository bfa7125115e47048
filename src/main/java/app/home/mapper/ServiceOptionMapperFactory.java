/*
 * Dagger factory for ServiceOptionMapper: create returns the one static factory instance, and get
 * delegates to newInstance, so every call yields a new mapper with no state of its own.
 */
package app.home.mapper;

import dagger.internal.Factory;

public final class ServiceOptionMapperFactory implements Factory<ServiceOptionMapper> {
    public static final ServiceOptionMapperFactory instance = new ServiceOptionMapperFactory();

    public static ServiceOptionMapperFactory create() {
        return instance;
    }

    public static ServiceOptionMapper newInstance() {
        return new ServiceOptionMapper();
    }

    @Override
    public ServiceOptionMapper get() {
        return newInstance();
    }
}
