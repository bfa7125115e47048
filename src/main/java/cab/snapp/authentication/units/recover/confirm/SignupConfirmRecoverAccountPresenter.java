/*
 * Connects the recovery code view to its interactor. Confirm and back clicks go to the interactor,
 * and verification results come back as loading, error and email calls on the view. Each method
 * skips its work when the view or interactor is absent.
 */
package cab.snapp.authentication.units.recover.confirm;

import androidx.annotation.StringRes;

import cab.tallano.arch.protocol.BasePresenter;

public class SignupConfirmRecoverAccountPresenter extends BasePresenter<SignupConfirmRecoverAccountView, SignupConfirmRecoverAccountInteractor> {

    public void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().onBackClicked();
        }
    }

    public void invalidCodeError() {
        if (getView() != null) {
            getView().hideLoading();
            getView().showInvalidCodeError();
        }
    }

    public void loginError(@StringRes int error) {
        if (getView() != null) {
            getView().showError(error);
        }
    }

    /**
     * String overload used for server-supplied messages. It hides loading before showing the text.
     */
    public void loginError(String error) {
        if (getView() != null) {
            getView().hideLoading();
            getView().showError(error);
        }
    }

    public void loginSucceed() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    public void setEmail(String email) {
        if (getView() != null) {
            getView().setEmail(email);
        }
    }

    public void onConfirmClicked(String code) {
        if (getInteractor() != null) {
            getInteractor().confirmCode(code);
        }
    }
}
