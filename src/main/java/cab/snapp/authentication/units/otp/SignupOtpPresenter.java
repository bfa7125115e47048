/*
 * Drives the OTP view: it runs a 60-second countdown, then swaps the timer text for the resend
 * layout. It also watches the OTP input so that a 4-character code is submitted to the interactor.
 * It relays results from the interactor (loading, errors, resend success, no internet) to the
 * view. The timer is shared with cancelTimer, which the interactor calls on success and on detach.
 */
package cab.snapp.authentication.units.otp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.StringRes;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.authentication.R;
import cab.tallano.core.helper.dialog.DialogHelper2Kt;
import app.ui.extensions.DeviceUtils;

import com.google.android.material.color.MaterialColors;

public class SignupOtpPresenter extends BasePresenter<SignupOtpView, SignupOtpInteractor> {

    /**
     * Null when no countdown is running; cancelTimer cancels it and sets it back to null.
     */
    public CountDownTimer timer;

    @SuppressLint("ResourceType")
    public void onInitialize(String phoneNumber) {
        // Cancels any earlier countdown so a repeat initialise never leaves two timers updating
        // the view.
        if (timer != null) timer.cancel();
        // Runs 60000 ms with 1000 ms ticks, so the view gets about 60 updates; when it finishes,
        // the input is cleared and the resend option replaces the timer text.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (getView() != null) getView().setTimerTime(millisUntilFinished);
            }

            public void onFinish() {
                if (getView() != null) {
                    getView().clearInput();
                    getView().showResendLayout();
                    getView().hideOtpTimeText();
                }
            }
        }.start();

        if (getView() != null) {
            getView().hideResendLayout();
            getView().showOtpTimeText();
            getView().setPhoneNumber(phoneNumber);
            // A one-element array lets the lambda change this flag; it makes the error styling
            // apply only the first time a short code is seen.
            final boolean[] checksForContext = {true};

            getView().setOtpChangeListener(otpCode -> {
                // Exactly 4 characters submits the code. Shorter input with no '-' shows the error
                // text, and longer input does nothing; for example "12" shows the error and "1234"
                // is sent.
                if (otpCode.length() == 4) {
                    getInteractor().sendValidationCode(otpCode);
                } else if (otpCode.length() >= 0 && (otpCode.length() < 4 && !otpCode.contains("-"))) {
                    getView().setErrorText();
                    if (checksForContext[0]) {
                        checksForContext[0] = false;
                        getView().setOtpEditTextError(true, R.attr.otpEditError);
                    }
                }

                return null;
            });

            setStatusBarColour();
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void hideLoading() {
        if (getView() != null) getView().hideLoading();
    }

    public void onResendOtpSuccess(){
        if(getView() != null){
            getView().showSuccessMessage(R.string.signup_revamp_otp_resend_success_title);
        }
    }

    public void showLoading() {
        if (getView() != null) getView().showLoadingState();
    }

    public void hideKeyBoard() {
        if (getView() != null) getView().hideKeyboard();
    }

    public void onNoInternetConnection() {
        if (getView() != null && getView().getContext() != null) DialogHelper2Kt.showNoInternetDialog(getView());
    }

    public void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
            // The back press is forwarded before the countdown is cancelled; with no interactor
            // neither happens.
            cancelTimer();
        }
    }

    public void retry() {
        if (getInteractor() != null) {
            getInteractor().retrySendOtpCode();
        }
        // Resets the input styling to the normal surface colour after a resend request, undoing
        // the error styling.
        if (getView() != null) getView().setOtpEditTextError(false, R.attr.colorOnSurface);
    }

    public void showError(@StringRes int errorMessageRes) {
        if (getView() == null) return;
        getView().showError(errorMessageRes);
    }

    @SuppressLint("ResourceType")
    public void setStatusBarColour() {
        // Skips recolouring unless the view's context is an Activity, which the cast below needs.
        if (getView() == null || !(getView().getContext() instanceof Activity)) return;
        DeviceUtils.setStatusBarColor((Activity) getView().getContext(),
                MaterialColors.getColor(getView(), R.attr.colorSurface));
    }
}
