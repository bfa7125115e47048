/*
 * Callback for ProfileMenuView dialog buttons, with kind choosing the action. Kind 0 dismisses the
 * dialog and confirms the install permission, and kind 1 dismisses it and reports the install
 * permission close. Any other value reports the update cancel and then dismisses. The argument is
 * ignored and every branch returns Unit.
 */
package profile.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cab.tallano.snappuikit.dialog.TallanoDialog2;
import cab.tallano.superapp.profile.impl.units.profile_menu.ProfileMenuView;

public final class ProfileMenuDialogAction implements Function1 {
    public final int kind;
    public final TallanoDialog2 dialog;
    public final ProfileMenuView view;

    public ProfileMenuDialogAction(TallanoDialog2 tallanoDialog, ProfileMenuView profileMenuView, int i) {
        this.kind = i;
        this.dialog = tallanoDialog;
        this.view = profileMenuView;
    }

    /**
     * Fixes kind at 2, which falls to the default branch.
     */
    public ProfileMenuDialogAction(ProfileMenuView profileMenuView, TallanoDialog2 tallanoDialog) {
        this.kind = 2;
        this.view = profileMenuView;
        this.dialog = tallanoDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                this.dialog.dismiss();
                ProfileMenuPresenter profileMenuPresenter = this.view.presenter;
                if (profileMenuPresenter != null) {
                    profileMenuPresenter.onInstallPermissionConfirmClicked();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.dialog.dismiss();
                ProfileMenuPresenter profileMenuPresenter = this.view.presenter;
                if (profileMenuPresenter != null) {
                    profileMenuPresenter.onInstallPermissionCloseClicked();
                }
                return Unit.INSTANCE;
            }
            // Unlike the other branches, this one tells the presenter before dismissing the
            // dialog. The dismiss runs whether or not a presenter is set.
            default: {
                ProfileMenuPresenter profileMenuPresenter = this.view.presenter;
                if (profileMenuPresenter != null) {
                    profileMenuPresenter.onUpdateCancelButtonClick();
                }
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
