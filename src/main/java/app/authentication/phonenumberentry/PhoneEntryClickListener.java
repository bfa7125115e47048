/*
 * Routes clicks from the phone number entry view to its presenter: kind 0 goes back, kind 1 sends
 * the phone number, and any other value changes the language. The presenter is read at click time,
 * and the click is dropped while it is null, so a listener may be attached before a presenter
 * exists.
 */
package app.authentication.phonenumberentry;

import android.view.View;

import cab.snapp.authentication.units.loginByOTP.phoneNumberEntry.PhoneNumberEntryView;

public final class PhoneEntryClickListener implements View.OnClickListener {
	public final int kind;
	public final PhoneNumberEntryView view;

	public PhoneEntryClickListener(final PhoneNumberEntryView view, final int kind) {
		this.kind = kind;
		this.view = view;
	}

	@Override
	public final void onClick(final View __) {
		switch (kind) {
		case 0: {
			final PhoneNumberEntryPresenter presenter = view.presenter;
			if (presenter != null) {
				presenter.onBackPressed();
			}
			return;
		}
		case 1: {
			final PhoneNumberEntryPresenter presenter = view.presenter;
			if (presenter != null) {
				presenter.onSendPhoneNumberClicked();
			}
			return;
		}
		default: {
			final PhoneNumberEntryPresenter presenter = view.presenter;
			if (presenter != null) {
				presenter.onChangeLanguageClicked();
			}
			return;
		}
		}
	}
}
