/*
 * Member-injection entry points for the about-us interactor and for the profile menu interactor
 * and presenter.
 */
package di.component;

import aboutus.AboutUsInteractor;

import profile.menu.ProfileMenuInteractor;

import profile.menu.ProfileMenuPresenter;

public interface ComponentInjector {
    void inject(AboutUsInteractor aboutUsInteractor);

    void inject(ProfileMenuInteractor profileMenuInteractor);

    void inject(ProfileMenuPresenter profileMenuPresenter);
}
