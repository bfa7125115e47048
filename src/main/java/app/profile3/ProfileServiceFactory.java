package app.profile3;

import Wx.e_2;

import javax.inject.Provider;

/**
 * Builds a ProfileRepositoryImpl, not a ProfileService, from a ProfileService provider.
 */
public final class ProfileServiceFactory implements e_2<ProfileRepositoryImpl> {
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
