/*
 * Sends a click on the edit-email view to that view's presenter. The action is chosen by
 * caseIndex, which is fixed at construction, so one class serves both buttons.
 */
package app.lambda;

import android.view.View;

import cab.snapp.cab.side.units.profile.editProfile.edit_email.EditEmailView;

/**
 * Click handler for the edit-email view: case 0 confirms the email, any other case closes the screen.
 */
public final class EditEmailClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final EditEmailView view;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.caseIndex;
        if (i != 0) {
            // The presenter is read when the click happens, not when the listener is built. A null
            // presenter makes the click do nothing.
            EditEmailPresenter presenter = this.view.presenter;
            if (presenter != null) {
                presenter.closeClick();
            }
        } else {
            EditEmailPresenter presenter = this.view.presenter;
            if (presenter != null) {
                presenter.confirmEmail();
            }
        }
    }

    public EditEmailClickListener(EditEmailView editEmailView, int i) {
        this.caseIndex = i;
        this.view = editEmailView;
    }
}
