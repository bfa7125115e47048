/*
 * Routes clicks from several phone-verification buttons to the view's presenter through one
 * listener class. An action code set at construction picks the callback. The presenter is read
 * when the click happens, so a click while it is null does nothing.
 */
package phoneverification;

import android.view.View;

import cab.snapp.cab.side.units.profile.editProfile.phone_verification.PhoneVerificationView;

public final class PhoneVerificationClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneVerificationView view;

    public PhoneVerificationClickListener(PhoneVerificationView phoneVerificationView, int i) {
        this.action = i;
        this.view = phoneVerificationView;
    }

    @Override
    public final void onClick(View view) {
        PhoneVerificationListener phoneVerificationListener;
        // The codes map as follows: 0 resends the code by SMS, 1 is the positive button, 2 and 3
        // both close the dialog, and any other value edits the phone number. For example, action 7
        // falls through to the edit callback.
        switch (this.action) {
            case 0:
                phoneVerificationListener = this.view.presenter;
                if (phoneVerificationListener != null) {
                    phoneVerificationListener.onResendCodeBySmsClicked();
                }
                return;
            case 1:
                phoneVerificationListener = this.view.presenter;
                if (phoneVerificationListener != null) {
                    phoneVerificationListener.onPositiveButtonClicked();
                }
                return;
            case 2:
            case 3:
                phoneVerificationListener = this.view.presenter;
                if (phoneVerificationListener != null) {
                    phoneVerificationListener.onCloseDialogButtonClicked();
                }
                return;
            default:
                phoneVerificationListener = this.view.presenter;
                if (phoneVerificationListener != null) {
                    phoneVerificationListener.onEditPhoneNumberButtonClicked();
                }
                return;
        }
    }
}
