package cab.snapp.authentication.units.profile;

import androidx.annotation.StringRes;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.authentication.R;
import cab.tallano.core.helper.dialog.DialogHelper2Kt;

/**
 * Forwards profile-screen clicks to the interactor and shows errors on the email field or in a
 * snackbar. Each call does nothing when its counterpart is detached.
 */
public class SignupProfilePresenter extends BasePresenter<SignupProfileView, SignupProfileInteractor> {

    /**
     * Every time user clicks on recover account button interactor and router will notified for this process
     */
    public void recoverAccount() {
        if (getInteractor() != null) {
            getInteractor().recoverAccount();
        }
    }

    /**
     * Every time user clicks on sing in account button interactor and router will notified for this process
     */
    public void singInAccount() {
        if (getInteractor() != null) {
            getInteractor().singInAccount();
        }
    }

    /**
     * Tells the view whether the email is mandatory or not
     */
    public void submitProfile(String fullName, String email) {
        if (getInteractor() != null) {
            getInteractor().sendUserProfileData(email, fullName);
        }
    }

    public void setEmailIsMandatory(boolean emailIsMandatory) {
        if (getView() == null) return;
        getView().setEmailIsMandatory(emailIsMandatory);
    }

    /**
     * When ever user press on back button interactor will be notified
     */
    public void onBackClicked() {
        if (getInteractor() != null)
            getInteractor().pressBack();
    }


    public void hideLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }



    public void onNoInternetConnection() {
        if (getView() != null && getView().getContext() != null) DialogHelper2Kt.showNoInternetDialog(getView());
    }

    public void showGeneralError() {
        // Uses the email error string, shown on the email input.
        showError(R.string.signup_revamp_email_is_wrong);
    }

    public void showInvalidEmailError() {
        showError(R.string.signup_revamp_email_format_is_invalid);
    }

    /**
     * Shows the given error on the email input if the view is attached.
     */
    public void showError(@StringRes int messageRef) {
        if (getView() == null) return;
        // Every message given here lands on the email input layout, whatever it says.
        getView().showFieldError(getView().emailLayout, messageRef);
    }

    /**
     * define a method . when ever this method is call a loading will show.
     */
    public void showLoading() {
        if (getView() != null) getView().showLoading();
    }

    /**
     * this is for error handling. if getView be null we just return it . then show proper error handling.
     */
    public void showSecureSignUpError() {
        if (getView() != null)
            getView().showErrorSnackbar(getView().getContext().getString(R.string.signup_revamp_max_secure_sign_up_content));
    }

    /**
     * this method is for error handling.
     */
    public void showRecoverAccountDialog(String error) {
        if (getView() != null) {
            getView().showRecoverDialog(error);
        }
    }
}
