/*
 * Runs the account-recovery screen. On creation it injects dependencies, reads the access token,
 * email, phone number and login flag from the arguments, hands the display values to the
 * presenter, and reports the screen name to analytics. When the presenter passes in a submitted
 * code, confirmRecoverAccount sends it to the data layer. Success routes to the confirm screen,
 * and a failure chooses an error display based on its type. The access token is kept in a field so
 * that this later route can forward it.
 */
package cab.snapp.authentication.units.recover;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.authentication.di.AuthenticationComponentKt;
import illustration.AnalyticsReportingKt;
import cab.tallano.core.infra.network.SnappDataLayer;
import analytics.AnalyticsReporter;
import cab.tallano.snappnetwork.exceptions.TallanoException;
import cab.tallano.snappnetwork.exceptions.TallanoNetworkException;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SignupRecoverAccountInteractor extends BaseInteractor<SignupRecoverAccountRouter,
        SignupRecoverAccountPresenter> {
    /**
     * Server error code checked in the failure handler of confirmRecoverAccount. A
     * TallanoException that carries it shows the not-verified dialog instead of the registered
     * dialog.
     */
    public static final int EMAIL_NOT_VERIFIED_ERROR_CODE = 1094;
    @Inject
    public SnappDataLayer tallanoDataLayer;
    @Inject
    public AnalyticsReporter analytics;
    /**
     * Set only in onUnitCreated and forwarded to the confirm screen. It stays null if the unit was
     * created without arguments.
     */
    public String accessToken;
    public boolean isLoggingIn;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        // Injection must come before the analytics call at the end of this method, because that
        // call reads the injected analytics field.
        AuthenticationComponentKt.getAuthenticationComponent(getActivity()).inject(this);

        if (getArguments() != null) {
            accessToken = getArguments().getString("ARGS_ACCESS_TOKEN");
            final String emailAddress = getArguments().getString("ARGS_EMAIL");
            final String phoneNumber = getArguments().getString("ARGS_PHONE_NUMBER");
            isLoggingIn = getArguments().getBoolean("ARGS_IS_LOGGING_IN");

            if (getPresenter() != null) {
                getPresenter().initUiState(emailAddress, phoneNumber, isLoggingIn);
            }
        }
        AnalyticsReportingKt.reportScreenNameToFirebaseAndWebEngage(analytics, getActivity(), "Login (Recover Account) Screen");
    }

    public void pressBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * The subscription goes to addDisposable. On failure, a TallanoNetworkException with a message
     * shows that text. Any other TallanoException shows the not-verified dialog only for
     * EMAIL_NOT_VERIFIED_ERROR_CODE and the registered dialog otherwise. Every other throwable
     * also shows the registered dialog.
     */
    public void confirmRecoverAccount(String code) {
        Disposable disposable = tallanoDataLayer.recoverAccount(code)
                .subscribe(o -> {
                    if (getPresenter() != null) {
                        getPresenter().hideLoading();
                    }
                    getRouter().routeToSignupRecoverAccountConfirm(code, accessToken);
                }, throwable -> {
                    if (getPresenter() != null) {
                        getPresenter().hideLoading();
                        if (throwable instanceof TallanoNetworkException
                                && throwable.getMessage() != null) {
                            getPresenter().showError(throwable.getMessage());
                        } else if (throwable instanceof TallanoException) {
                            if (((TallanoException) throwable).getErrorCode() == EMAIL_NOT_VERIFIED_ERROR_CODE) {
                                getPresenter().showEmailNotVerifiedDialog();
                            } else {
                                getPresenter().showEmailRegisteredDialog();
                            }
                        } else {
                            getPresenter().showEmailRegisteredDialog();
                        }
                    }
                });
        addDisposable(disposable);
    }
}
