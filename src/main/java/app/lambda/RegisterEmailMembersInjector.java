/*
 * Dagger members injector that fills two fields of an already built EditEmailInteractor.
 * injectMembers takes one value from each provider and hands it to a static setter, which assigns
 * the field directly. The static setters can also be called on their own. They need both fields to
 * be visible from this package.
 */
package app.lambda;

import dagger.MembersInjector;

import javax.inject.Provider;

import passenger.api.UserBadgeService;

import profile.ProfileDataManager;

public final class RegisterEmailMembersInjector implements MembersInjector<EditEmailInteractor> {
    public final Provider<UserBadgeService> profileDataLayerProvider;
    public final Provider<ProfileDataManager> profileDataManagerProvider;

    public RegisterEmailMembersInjector(Provider<UserBadgeService> provider, Provider<ProfileDataManager> provider2) {
        this.profileDataLayerProvider = provider;
        this.profileDataManagerProvider = provider2;
    }

    public static MembersInjector<EditEmailInteractor> create(Provider<UserBadgeService> provider, Provider<ProfileDataManager> provider2) {
        return new RegisterEmailMembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(EditEmailInteractor editEmailInteractor) {
        // get() is called on each provider at every injection, so whether the interactor gets a
        // shared or a fresh instance depends on the provider's scoping. profileDataLayer is
        // assigned before profileDataManager.
        injectProfileDataLayer(editEmailInteractor, this.profileDataLayerProvider.get());
        injectProfileDataManager(editEmailInteractor, this.profileDataManagerProvider.get());
    }

    public static void injectProfileDataLayer(EditEmailInteractor editEmailInteractor, UserBadgeService userBadgeService) {
        editEmailInteractor.profileDataLayer = userBadgeService;
    }

    public static void injectProfileDataManager(EditEmailInteractor editEmailInteractor, ProfileDataManager profileDataManager) {
        editEmailInteractor.profileDataManager = profileDataManager;
    }
}
