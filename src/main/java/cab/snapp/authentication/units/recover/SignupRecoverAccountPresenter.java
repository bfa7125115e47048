/*
 * Relays between the recovery view and its interactor. Back and next actions from the view go to
 * the interactor, and the interactor's results come back to the view as loading, error and dialog
 * calls. Each method does nothing when its view or interactor is absent, so calls that arrive
 * while detached are dropped.
 */
package cab.snapp.authentication.units.recover;

import cab.tallano.arch.protocol.BasePresenter;

public class SignupRecoverAccountPresenter extends BasePresenter<SignupRecoverAccountView,
        SignupRecoverAccountInteractor> {

    public void showEmailRegisteredDialog() {
        if (getView() != null) {
            getView().showEmailRegisteredDialog();
        }
    }

    public void showEmailNotVerifiedDialog() {
        if (getView() != null) {
            getView().showEmailNotVerifiedDialog();
        }
    }

    public void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    public void showError(String message) {
        if (getView() != null) {
            getView().showError(message);
        }
    }

    public void hideLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    public void onNextClicked(String code) {
        if (getInteractor() != null) {
            getInteractor().confirmRecoverAccount(code);
        }
    }

    /**
     * The email is always set. The login flag only decides which title and subtitle pair receives
     * the phone number: sign-in when true, recover when false.
     */
    public void initUiState(String emailAddress, String phoneNumber, boolean isLoggingIn) {
        if (getView() != null) {
            getView().setEmailAddress(emailAddress);
            if (isLoggingIn) {
                getView().setTitleForSignInState();
                getView().setSubTitleForSignInState(phoneNumber);
            } else {
                getView().setTitleForRecoverState();
                getView().setSubTitleForRecoverState(phoneNumber);
            }
        }
    }
}
