package app.ralviren;

import dagger.internal.Factory;

import app.network2.ServiceInstances;

import javax.inject.Provider;

public final class MineTiaRepositoryFactory implements Factory<RalviRenRepositoryImpl> {
    public final Provider<ServiceInstances> provider;

    public MineTiaRepositoryFactory(Provider<ServiceInstances> provider) {
        this.provider = provider;
    }

    public static MineTiaRepositoryFactory create(Provider<ServiceInstances> provider) {
        return new MineTiaRepositoryFactory(provider);
    }

    public static RalviRenRepositoryImpl newInstance(ServiceInstances serviceInstances) {
        return new RalviRenRepositoryImpl(serviceInstances);
    }

    @Override // javax.inject.Provider
    public RalviRenRepositoryImpl get() {
        // Nothing is cached here. Every get() builds a new RalviRenRepositoryImpl from whatever
        // ServiceInstances the provider returns at that moment.
        return newInstance(this.provider.get());
    }
}
