/*
 * Click listener shared by two ProfileMenuView buttons, told apart by kind. A kind of 0 forwards
 * to the presenter's close handler, and any other value forwards to the update positive button
 * handler.
 */
package profile.menu;

import android.view.View;

import cab.tallano.superapp.profile.impl.units.profile_menu.ProfileMenuView;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileMenuView view;

    public ProfileMenuClickListener(ProfileMenuView profileMenuView, int i) {
        this.kind = i;
        this.view = profileMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The presenter is read from the view at click time, so a presenter set after the
                // listener was created is still used. While it is null, the click does nothing.
                ProfileMenuPresenter profileMenuPresenter = this.view.presenter;
                if (profileMenuPresenter != null) {
                    profileMenuPresenter.onCloseClicked();
                }
                return;
            }
            default: {
                ProfileMenuPresenter profileMenuPresenter = this.view.presenter;
                if (profileMenuPresenter != null) {
                    profileMenuPresenter.onUpdatePositiveButtonClick();
                }
                return;
            }
        }
    }
}
