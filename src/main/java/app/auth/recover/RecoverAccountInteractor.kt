/*
 * Drives the account-recovery screen. On creation it injects dependencies from the application's
 * authentication component, reads the e-mail, phone number and recover flag from its arguments,
 * and tells the presenter which state to show. Assigning email validates it and has the presenter
 * enable or disable Continue. confirmRecoverAccount sends the e-mail with client credentials and
 * routes each outcome: success to the confirmation screen, a connection failure to a retry dialog,
 * and server or unknown failures to presenter messages. Every outcome calls finishRecoverAccount
 * to undo the loading state that startRecoverAccount set.
 */
package app.auth.recover

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import app.auth.RecoverAccountRequestModel
import app.auth.di.AuthenticationComponent
import app.base.FeatureComponentProvider
import app.network2.NetworkHeaders
import app.ui.extensions.ValidationUtils
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.nointernet2.navigateToNoInternetDialog
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject
import kotlinx.coroutines.launch
import phone.validation.PhoneNumberUtils
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class RecoverAccountInteractor : BaseInteractor<RecoverAccountRouter, RecoverAccountPresenter>() {

    @Inject
    lateinit var dataLayer: AuthService

    @Inject
    lateinit var analytics: AnalyticsReporter

    /**
     * The setter runs on every assignment, including the one from the arguments in onUnitCreated.
     * A null or invalid address disables Continue, and a valid one enables it.
     */
    var email: String? = null
        set(value) {
            field = value
            if (value != null && ValidationUtils.isEmailValid(value)) {
                presenter?.onEmailValid()
            } else {
                presenter?.onEmailInvalid()
            }
        }

    /**
     * Decides whether the recover or login state is shown, and which dialog follows server status
     * 1094.
     */
    var isRecoverRequested = false

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection has to happen here, before analytics is used below and before dataLayer is
        // used in confirmRecoverAccount.
        val component = (activity.application as FeatureComponentProvider).authenticationComponent() as AuthenticationComponent?
        component?.inject(this)

        arguments?.let {
            email = it.getString("ARGS_EMAIL")
            val phoneNumber = it.getString("ARGS_PHONE_NUMBER")
            isRecoverRequested = it.getBoolean("ARGS_IS_RECOVER_REQUESTED")
            // If localizeCellphone returns null, neither recoverState nor loginState is sent, and
            // the view keeps its initial state.
            val localizePhoneNumber = PhoneNumberUtils.localizeCellphone(phoneNumber)
            localizePhoneNumber?.let {
                if (isRecoverRequested)
                    presenter?.recoverState(email, localizePhoneNumber) else presenter?.loginState(email, localizePhoneNumber)
            }
        }

        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Login (Recover Account) Screen")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "AccountRecovery")
    }

    fun confirmRecoverAccount() {
        // The empty check makes email non-null here, so the let always runs and the test is really
        // the validity check. That same check backs the email!! below.
        if (!email.isNullOrEmpty() && email?.let { ValidationUtils.isEmailValid(it) } != false) {
            presenter?.startRecoverAccount()
            viewModelScope.launch {
                val recoverAccountRequestModel = RecoverAccountRequestModel(
                    email!!,
                    clientId = NetworkHeaders.getClientId(),
                    clientSecret = NetworkHeaders.getClientSecret()
                )
                // Exactly one handler in this chain runs, depending on the kind of result.
                dataLayer.recoverAccount(recoverAccountRequestModel)
                    .then { onRecoverAccountSuccess() }
                    .catchConnectionError { onRecoverAccountConnectionError() }
                    .catchServerError { onRecoverAccountServerError(it) }
                    .catchUnknownError { onRecoverAccountUnknownError() }
            }
        } else {
            presenter?.onEmailInvalid()
            // Records that the client rejected the address before any request was sent.
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "ClientWrongError")
        }
    }

    private fun onRecoverAccountSuccess() {
        presenter?.finishRecoverAccount()
        router?.routeToSignupRecoverAccountConfirm(email)
    }

    private fun onRecoverAccountConnectionError() {
        presenter?.finishRecoverAccount()
        // The retry lambda runs the whole confirmation again, validation included.
        router?.navigateToNoInternetDialog { confirmRecoverAccount() }
    }

    private fun onRecoverAccountServerError(e: NetworkErrorException.ServerErrorException) {
        presenter?.finishRecoverAccount()
        // 1094: the e-mail of the account to recover is not verified
        if (e.errorModel?.status == 1094) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "EmailNotVerifiedInRecovery")
            // After a recover request, the user sees the not-verified dialog. In the login state,
            // the same status also records AccountRecoveryError and shows the already-registered
            // dialog instead.
            if (isRecoverRequested) {
                presenter?.showEmailNotVerifiedDialog()
            } else {
                AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "AccountRecoveryError")
                presenter?.showEmailRegisteredDialog()
            }
        } else {
            presenter?.serverError()
        }
    }

    private fun onRecoverAccountUnknownError() {
        // Unlike the other handlers, this shows the error before the loading state is cleared.
        presenter?.serverError()
        presenter?.finishRecoverAccount()
    }

    fun pressBack() {
        activity?.onBackPressed()
    }
}
