/*
 * Dagger factory that builds a ProfileRepositoryImpl around a ProfileService. get() takes a
 * service from the provider and constructs a new repository on every call, with no caching in this
 * class; newInstance builds one directly from a given service.
 */
package app.profile3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileServiceFactory implements Factory<ProfileRepositoryImpl> {
    public final Provider<ProfileService> serviceProvider;
    public ProfileServiceFactory(Provider<ProfileService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
    public static ProfileServiceFactory create(Provider<ProfileService> serviceProvider) {
        return new ProfileServiceFactory(serviceProvider);
    }
    public static ProfileRepositoryImpl newInstance(ProfileService service) {
        return new ProfileRepositoryImpl(service);
    }
    @Override
    public ProfileRepositoryImpl get() {
        return newInstance(serviceProvider.get());
    }
}
