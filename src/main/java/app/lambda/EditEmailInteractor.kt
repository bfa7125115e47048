/*
 * Checks an email typed on the edit screen, sends it for registration in a coroutine, and reports
 * the outcome. The presenter pushes text into the email property, which clears any shown error.
 * confirmEmail validates the text, starts loading and launches registerEmailCoroutine, whose
 * result reaches one of the onRegisterEmail handlers. Success, or a 429 with a message, writes a
 * result into the previous back stack entry and navigates back; other failures show an error and
 * stop loading. A new confirm cancels a running request, and stopping the unit cancels it too.
 */
package app.lambda

import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import app.deleteaccount.di.DeleteAccountComponent
import app.ui.extensions.ValidationUtils
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import passenger.api.UserBadgeService
import profile.ProfileDataManager

class EditEmailInteractor : BaseInteractor<EditEmailRouter, EditEmailPresenter>() {

    @Inject
    lateinit var profileDataLayer: UserBadgeService

    @Inject
    lateinit var profileDataManager: ProfileDataManager

    private var emailJob: Job? = null

    /**
     * Captured when the request starts, so the success result reports the email that was sent even
     * if the field changes meanwhile.
     */
    private var registeringEmail: String? = null

    var email: String? = null
        set(value) {
            field = value
            presenter?.onEmailChanged()
        }

    fun closeClick() {
        router?.navigateBack(activity)
    }

    fun confirmEmail() {
        if (email == null || email?.isEmpty() == true) {
            presenter?.emailIsEmpty()
            return
        }
        if (email != null && !ValidationUtils.isEmailValid(email!!)) {
            presenter?.emailInvalid()
            return
        }
        val emailString = email!!
        // A repeat confirm cancels the running request, so only the newest email's result reaches
        // the handlers.
        if (emailJob?.isActive == true) {
            emailJob?.cancel()
            emailJob = null
        }
        presenter?.registerRequestStart()
        registeringEmail = emailString
        emailJob = viewModelScope.launch {
            registerEmailCoroutine(email = emailString)
        }
    }

    internal fun onRegisterEmailSuccess() {
        presenter?.registerRequestFinished()
        // Written to the previous back stack entry (the edit profile's) before navigating back.
        navigationController?.previousBackStackEntry?.savedStateHandle?.set("EDIT_EMAIL_RESULT_SUCCESS_KEY", registeringEmail)
        closeClick()
    }

    internal fun onRegisterEmailConnectionError() {
        presenter?.serverError()
        presenter?.registerRequestFinished()
    }

    internal fun onRegisterEmailUnknownError() {
        presenter?.serverError()
        presenter?.registerRequestFinished()
    }

    internal fun onRegisterEmailServerError(e: NetworkErrorException.ServerErrorException) {
        presenter?.registerRequestFinished()
        val message = e.errorModel?.data?.message
        // Too many requests: hand the message back to the previous screen and close
        if (e.errorModel?.status == 429 && message != null) {
            navigationController?.previousBackStackEntry?.savedStateHandle?.set("EDIT_EMAIL_RESULT_FAILED_KEY", message)
            closeClick()
            return
        }
        // Other server errors show the server's message when there is one, and the general error
        // otherwise.
        if (e.errorModel?.data?.message != null) {
            presenter?.serverError(message)
        } else {
            presenter?.serverError()
        }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injects the two services from the side component; if the cast yields null, the lateinit
        // fields stay unset.
        val deleteAccountSideComponent =
            (activity.application as FeatureComponentProvider).sideComponent() as DeleteAccountComponent?
        deleteAccountSideComponent?.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
    }

    override fun onUnitStop() {
        super.onUnitStop()
        if (emailJob?.isActive == true) {
            emailJob?.cancel()
            emailJob = null
        }
    }
}
