/*
 * Shows or hides the soft keyboard for the view's OTP pin-entry field, as chosen by mode. The
 * field is read when the runnable runs, not when it is built. If the field is still null at that
 * moment, the run does nothing.
 */
package phoneverification;

import app.ui.extensions.KeyboardExtensionsKt;

import cab.snapp.cab.side.units.profile.editProfile.phone_verification.PhoneVerificationView;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;

public final class SoftKeyboardRunnable implements Runnable {
    // 0 hides the soft keyboard, any other value shows it
    public final int mode;
    public final PhoneVerificationView view;

    public SoftKeyboardRunnable(PhoneVerificationView phoneVerificationView, int i) {
        this.mode = i;
        this.view = phoneVerificationView;
    }

    @Override
    public final void run() {
        TallanoPinEntryEditText tallanoPinEntryEditText;
        // Only the value 0 selects hiding. Every other value, including a negative one, shows the
        // keyboard.
        switch (this.mode) {
            case 0:
                tallanoPinEntryEditText = this.view.otpEditText;
                if (tallanoPinEntryEditText != null) {
                    KeyboardExtensionsKt.hideSoftKeyboard(tallanoPinEntryEditText);
                }
                return;
            default:
                tallanoPinEntryEditText = this.view.otpEditText;
                if (tallanoPinEntryEditText != null) {
                    KeyboardExtensionsKt.showSoftKeyboard(tallanoPinEntryEditText);
                }
                return;
        }
    }
}
