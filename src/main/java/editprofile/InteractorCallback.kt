/*
 * A single function object that hands a result to one interactor handler, chosen by the index
 * fixed at construction. Indexes 0–3 handle email-edit and phone-change outcomes, and each clears
 * its key from the current back-stack entry's saved state once it has been handled. Indexes 4–7
 * handle profile-update success and errors, and 8 and above handle email-resend outcomes. Each
 * branch casts the payload to the type it expects, so a mismatched payload throws
 * ClassCastException.
 */
package editprofile

import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

class InteractorCallback(
    private val interactor: EditProfileInteractor,
    private val index: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any index that is negative or above 10 falls to the final branch and is treated as a
        // resend connection error.
        when (index) {
            0 -> {
                // The cast accepts null, but the p1!! that follows throws on it, so index 0 needs
                // a non-null email.
                p1 as String?

                interactor.presenter?.onSendEmailSuccess(p1!!)
                // Consume the handled result so it is not delivered again
                interactor.navigationController?.currentBackStackEntry?.savedStateHandle?.remove<String>("EDIT_EMAIL_RESULT_SUCCESS_KEY")
            }
            1 -> {
                // A null message is passed through, and serverError then shows the general error.
                p1 as String?

                interactor.presenter?.serverError(p1)
                interactor.navigationController?.currentBackStackEntry?.savedStateHandle?.remove<String>("EDIT_EMAIL_RESULT_FAILED_KEY")
            }
            2 -> {
                // A null number is ignored entirely: no flag change, no UI update and no key
                // removal.
                p1 as String?
                if (p1 != null) {
                    interactor.isPhoneNumberChanged = true
                    interactor.presenter?.showSuccessPhoneNumberChange()
                    interactor.presenter?.onPhoneNumberReady(p1)
                    interactor.profileDataManager.updatePhoneNumber(p1)
                    interactor.navigationController?.currentBackStackEntry?.savedStateHandle?.remove<String>("SHOW_SUCCESS_CHANGE_PHONE_KEY")
                }
            }
            3 -> {
                p1 as String?
                interactor.isPhoneNumberChanged = false
                if (p1 != null) {
                    interactor.presenter?.showErrorPhoneNumberUpdate(p1)
                    interactor.navigationController?.currentBackStackEntry?.savedStateHandle?.remove<String>("SHOW_FAIL_CHANGE_PHONE_KEY")
                }
            }
            4 -> {
                // The cast only checks the type; the response itself is not used.
                p1 as BaseResponse

                interactor.onUpdateProfileSuccess()
            }
            5 -> {
                p1 as NetworkErrorException.ServerErrorException

                interactor.onUpdateProfileServerError(p1)
            }
            6 -> {
                p1 as NetworkErrorException.UnknownErrorException

                interactor.onUpdateProfileUnknownError(p1)
            }
            7 -> {
                p1 as NetworkErrorException.ConnectionErrorException

                interactor.onUpdateProfileConnectionError()
            }
            8 -> {
                // Reports the interactor's stored email, not anything from the response.
                p1 as BaseResponse

                interactor.resendEmailSuccess(interactor.email)
            }
            9 -> {
                p1 as NetworkErrorException.ServerErrorException

                interactor.resendEmailServerError(p1)
            }
            10 -> {
                p1 as NetworkErrorException.UnknownErrorException

                interactor.resendEmailUnknownError()
            }
            else -> {
                p1 as NetworkErrorException.ConnectionErrorException

                interactor.resendEmailConnectionError()
            }
        }
    }
}
