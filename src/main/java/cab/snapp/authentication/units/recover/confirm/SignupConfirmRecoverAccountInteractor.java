/*
 * Handles the recovery code screen. On creation it injects dependencies, reports the screen name,
 * and passes the email from the arguments to the presenter. confirmCode runs the entered code
 * through convertToEnglishNumber and sends it to the data layer for verification. On success it
 * clears loading and has the router open the splash screen, and getSplashIntent supplies the
 * intent for that. A failure becomes either an invalid-code message or an error text on the
 * presenter.
 */
package cab.snapp.authentication.units.recover.confirm;

import android.content.Intent;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.authentication.R;
import cab.snapp.authentication.di.AuthenticationComponentKt;
import app.account.auth.AuthManager;
import cab.tallano.core.config.NetworkTokenHelper;
import illustration.AnalyticsReportingKt;
import cab.tallano.core.infra.network.SnappDataLayer;
import cab.tallano.core.navigation.TallanoNavigator;
import cab.snapp.extensions.LanguageExtensionsKt;
import analytics.AnalyticsReporter;
import cab.tallano.snappnetwork.exceptions.TallanoException;
import cab.tallano.snappnetwork.exceptions.TallanoNetworkException;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SignupConfirmRecoverAccountInteractor extends BaseInteractor<SignupConfirmRecoverAccountRouter,
        SignupConfirmRecoverAccountPresenter> {
    /**
     * Server error code checked in the confirmCode failure handler. A TallanoException that
     * carries it triggers invalidCodeError instead of the generic error string.
     */
    public static final int INVALID_CODE_ERROR_CODE = 1095;
    @Inject
    public SnappDataLayer tallanoDataLayer;
    @Inject
    public TallanoNavigator navigator;
    @Inject
    public AnalyticsReporter analytics;
    @Inject
    public NetworkTokenHelper networkTokenHelper;

    @Inject
    public AuthManager accountHelper;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        // Injection runs before the analytics report because that call reads the injected
        // analytics field.
        AuthenticationComponentKt.getAuthenticationComponent(getActivity()).inject(this);
        AnalyticsReportingKt.reportScreenNameToFirebaseAndWebEngage(analytics, getActivity(), "Login (Recover Account OTP) Screen");

        if (getArguments() != null) {
            String email = getArguments().getString("ARGS_EMAIL");
            if (getPresenter() != null) {
                getPresenter().setEmail(email);
            }
        }
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
    }

    public void confirmCode(String code) {
        // A null or empty code returns with no request and no presenter call.
        if (code != null && !code.isEmpty()) {
            Disposable disposable = tallanoDataLayer.verifyRecoverAccount(LanguageExtensionsKt.convertToEnglishNumber((code)))
                    .subscribe(o -> {
                        if (getPresenter() != null) {
                            getPresenter().loginSucceed();

                            // Routing sits inside the presenter check, so it happens only while a
                            // presenter is attached. The router gets the current activity so it
                            // can start the splash screen from it.
                            getRouter().navigateToSplash(getActivity());

                        }
                    }, throwable -> {
                        // A network exception that carries a message shows that text. Errors
                        // without a message and non-Tallano errors fall back to the generic error
                        // string.
                        if (getPresenter() != null) {
                            if (throwable instanceof TallanoNetworkException
                                    && throwable.getMessage() != null) {
                                getPresenter().loginError(throwable.getMessage());
                            } else if (throwable instanceof TallanoException) {
                                if (((TallanoException) throwable).getErrorCode() == INVALID_CODE_ERROR_CODE) {
                                    getPresenter().invalidCodeError();
                                } else {
                                    getPresenter().loginError(R.string.error);
                                }
                            } else {
                                getPresenter().loginError(R.string.error);
                            }
                        }
                    });
            // The subscription is handed to addDisposable along with the interactor's other
            // disposables.
            addDisposable(disposable);
        }
    }


    /**
     * The router calls this while building the splash navigation. It reads the injected navigator,
     * so onUnitCreated must have run first.
     */
    public Intent getSplashIntent() {
        return navigator.getSplashIntent();
    }

    public void onBackClicked() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
