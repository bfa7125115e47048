/*
 * Routes clicks on the delete account OTP screen to its presenter, choosing the action from the id
 * given at construction: 0 goes back, 1 verifies the OTP, and any other value retries sending it.
 */
package app.deleteaccount3;

import cab.tallano.cab.side.units.setting.account_security.delete_account.otp.DeleteAccountOtpView;

public final class DeleteAccountOtpClickListener implements android.view.View.OnClickListener {
	public final int buttonId;

	public final DeleteAccountOtpView view;

	public DeleteAccountOtpClickListener(DeleteAccountOtpView deleteAccountOtpView, int i) {
		this.buttonId = i;
		this.view = deleteAccountOtpView;
	}

	@Override 
	public final void onClick(android.view.View v) {
		switch (this.buttonId) {
			case 0:
				{
					// The presenter is read at click time and may be null; a null presenter makes
					// the click do nothing.
					DeleteAccountOtpPresenter presenter = this.view.presenter;
					if (presenter != null) {
						presenter.onBackPressed();
					}
					return;
				}
			case 1:
				{
					DeleteAccountOtpPresenter presenter = this.view.presenter;
					if (presenter != null) {
						presenter.onVerifyOtpClick();
					}
					return;
				}
			default:
				{
					DeleteAccountOtpPresenter presenter = this.view.presenter;
					if (presenter != null) {
						presenter.onRetryOtpClick();
					}
					return;
				}
		}
	}
}
