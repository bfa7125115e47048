/*
 * Click handler for several controls on the profile view, where an int code fixed at construction
 * picks the presenter action: back, edit profile, retry loading badges, logout, or profile image.
 * The presenter is read from the view at click time, and a click is dropped while it is null.
 */
package profile;

import android.view.View;

import cab.tallano.cab.side.units.profile.ProfileView;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 edit profile, 2 retry badges and 3 logout; the listener stays bound to its one
     * code for its lifetime.
     */
    public final int type;
    public final ProfileView view;

    public ProfileClickListener(ProfileView profileView, int type) {
        this.type = type;
        this.view = profileView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ProfileView profileView = this.view;
        switch (type) {
            case 0: {
                ProfilePresenter presenter = profileView.presenter;
                if (presenter != null) {
                    presenter.onBackClicked();
                    return;
                }
                return;
            }
            case 1: {
                ProfilePresenter presenter = profileView.presenter;
                if (presenter != null) {
                    presenter.editProfile();
                    return;
                }
                return;
            }
            case 2: {
                ProfilePresenter presenter = profileView.presenter;
                if (presenter != null) {
                    presenter.retryGetBadgesClick();
                    return;
                }
                return;
            }
            case 3: {
                ProfilePresenter presenter = profileView.presenter;
                if (presenter != null) {
                    presenter.logoutClick();
                    return;
                }
                return;
            }
            // Any code other than 0 to 3, such as 4, runs the profile image action.
            default: {
                ProfilePresenter presenter = profileView.presenter;
                if (presenter != null) {
                    presenter.imageProfileClick();
                    return;
                }
                return;
            }
        }
    }
}
