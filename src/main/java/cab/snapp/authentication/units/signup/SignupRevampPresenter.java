/*
 * Presents the phone-number screen. onInitialize installs a text watcher that sends every change
 * to the interactor's validation, then sets the status bar colour. The send click hides the
 * keyboard and passes the raw field text to the interactor. Results come back as calls that toggle
 * the send button, loading state, dialogs, and the error shown under the phone field.
 */
package cab.snapp.authentication.units.signup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.authentication.R;
import cab.tallano.core.helper.dialog.DialogHelper2Kt;
import app.ui.extensions.DeviceUtils;
import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import com.google.android.material.color.MaterialColors;

public class SignupRevampPresenter extends BasePresenter<SignupRevampView, SignupRevampInteractor> {
    /**
     * Resolves the string resource through the view, with an empty default, and sets it as the
     * phone layout's error. A detached view is skipped.
     */
    public final void showErrorOnTextEdit(int errorTextRes) {
        SignupRevampView signupRevampView = getView();
        if (signupRevampView == null) {
            return;
        }
        String errorMessage = ViewUtilsKt.getString(getView(), errorTextRes, "");
        signupRevampView.phoneNumberLayout.setError(errorMessage);
    }

    /**
     * General failures reuse the field's error slot with the generic error string; no dialog is
     * shown.
     */
    public void showGeneralError() {
        showErrorOnTextEdit(R.string.error);
    }

    public void showLoading() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    public void hideLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    public void onNoInternetConnection() {
        // The dialog is shown only when the view has a context.
        if (getView() != null && getView().getContext() != null) {
            DialogHelper2Kt.showNoInternetDialog(getView());
        }
    }

    public void onErrorTooManyRequest() {
        if (getView() != null) {
            getView().showErrorTooManyRequest();
        }
    }

    public void enableSendPhoneNumberBtn() {
        if (getView() != null) {
            getView().enableSendButton();
        }
    }

    public void onTermsAndConditionLinkClicked() {
        if (getInteractor() != null) {
            getInteractor().proceedTermsAndConditions();
        }
    }

    public void onChangeLanguageClicked() {
        if (getInteractor() != null) {
            getInteractor().onChangeLanguageClicked();
        }
    }

    public void onInitialize() {
        if (getView() != null) {
            getView().setPhoneTextChangeListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (getInteractor() != null) {
                        getInteractor().handleSendBtnEnableStatus(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            setStatusBarColour();
        }
    }

    @SuppressLint("ResourceType")
    public void setStatusBarColour() {
        // The colour is applied only when the view's context is an Activity, because the status
        // bar is set on that activity. The value comes from the theme's colorSurface attribute.
        if (getView() != null && getView().getContext() instanceof Activity) {
            int color = MaterialColors.getColor(getView(), R.attr.colorSurface);
            DeviceUtils.setStatusBarColor(((Activity) getView().getContext()), color);
        }
    }

    public void onSendPhoneNumberClicked() {
        SignupRevampView signupRevampView = getView();
        if (signupRevampView == null)
            return;
        KeyboardExtensionsKt.hideSoftKeyboard(signupRevampView);
        String rawNumber = signupRevampView.getPhoneNumber();
        if (getInteractor() != null) {
            getInteractor().handleSendPhoneNumber(rawNumber);
        }

    }

    /**
     * A wrong length disables the button and clears and disables any field error, so a partial
     * number shows no message. A wrong format shows the wrong-number text and leaves the button
     * state unchanged. A null argument would throw in the switch, so callers pass only errors from
     * invalid results.
     */
    public void showPhoneNumberValidationError(PhoneNumberValidationErrorEnum phoneNumberValidationErrorEnum) {
        switch (phoneNumberValidationErrorEnum) {
            case LENGTH_IS_NOT_CORRECT:
                if (getView() != null) {
                    getView().disableSendButton();
                }
                if (getView() != null) {
                    getView().phoneNumberLayout.setErrorEnabled(false);

                    getView().phoneNumberLayout.setError(null);
                }
                break;
            case IS_NOT_VALID:
                showErrorOnTextEdit(R.string.signup_revamp_wrongPhoneNumber);
                break;
        }
    }
}
