/*
 * Routes taps on the delete-account reason view to its presenter. Each listener is built with a
 * fixed index that picks one of four presenter callbacks, and the clicked View itself is ignored.
 */
package account.deletion3;

import android.view.View;

import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView;

/**
 * Listener for UI interactions within the Delete Account Reason view.
 */
public final class ReasonClickListener implements View.OnClickListener {
    /**
     * Set at construction: 0 means back, 1 cancel and 2 delete, and any other value, including
     * negatives, falls to the reason action.
     */
    public final int clickIndex;
    public final DeleteAccountReasonView view;

    public ReasonClickListener(DeleteAccountReasonView deleteAccountReasonView, int i) {
        this.clickIndex = i;
        this.view = deleteAccountReasonView;
    }

    @Override
    public final void onClick(View view) {
        switch (clickIndex) {
            case 0:
                // The presenter is read at click time rather than captured, so a presenter
                // attached or cleared later is honoured. A null presenter makes the tap do
                // nothing.
                DeleteAccountReasonPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onBackPressed();
                    return;
                }
                return;
            case 1:
                DeleteAccountReasonPresenter presenter2 = this.view.presenter;
                if (presenter2 != null) {
                    presenter2.onCancelClick();
                    return;
                }
                return;
            case 2:
                DeleteAccountReasonPresenter presenter3 = this.view.presenter;
                if (presenter3 != null) {
                    presenter3.onDeleteAccountPressed();
                    return;
                }
                return;
            default:
                DeleteAccountReasonPresenter presenter4 = this.view.presenter;
                if (presenter4 != null) {
                    presenter4.onReasonActionClick();
                    return;
                }
                return;
        }
    }
}
