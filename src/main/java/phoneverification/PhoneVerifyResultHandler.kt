/*
 * Supplies one Function1 type for all callbacks of PhoneVerificationInteractor, with case
 * selecting the role. Case 0 turns the confirm result into the config-refresh observable. Case 1
 * handles verification success and case 2 handles verification errors. Case 3 handles a successful
 * SMS send, and any other value handles SMS send errors. Each input is cast to the type its case
 * expects, and every case except 0 returns Unit.
 */
package phoneverification

import app.network2.NetworkException
import cab.tallano.core.data.model.responses.ConfigResponse

class PhoneVerifyResultHandler(

    @JvmField val interactor: PhoneVerificationInteractor,
    @JvmField val case: Int,

) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (case) {
            // The Boolean is ignored, and the returned observable becomes the rest of the flatMap
            // chain.
            0 -> {
                val result = p1 as Boolean
                return interactor.configDataManager.fetchAndRefreshConfig()
            }

            1 -> {
                val t = p1 as ConfigResponse
                // This runs only after both the code confirmation and the config refresh have
                // succeeded. It publishes the stored phoneNumber as the success result and then
                // closes the screen.
                interactor.phoneVerificationReportHelper.reportEditPhoneNumberVerifyOtpRequestSuccess()
                interactor.presenter?.showLoading(false)
                interactor.navigationController?.currentBackStackEntry?.savedStateHandle?.set(
                    PhoneVerificationInteractor.SHOW_SUCCESS_CHANGE_PHONE_KEY,
                    interactor.phoneNumber,
                )
                interactor.finish()
            }

            2 -> {
                val t = p1 as Throwable
                interactor.presenter?.showLoading(
                    false
                )
                // Branches are checked in order. A rate limit with a non-empty message closes the
                // screen with that message. For example, a ServerException with errorCode 1041 and
                // message "x" logs the too-many-requests event and calls returnFailure("x").
                if (t is NetworkException.RateLimitException && t.message?.isNotEmpty() == true) {
                    interactor.returnFailure(t.message!!)
                    interactor.phoneVerificationReportHelper.tooManyRequestOtpVerifyEvent()
                } else if (t is NetworkException.ServerException && t.errorCode == 1012) {
                    interactor.presenter?.onCodeIsWrong()
                } else if (t is NetworkException.ServerException && !t.message.isNullOrEmpty() && t.errorCode == 1067) {
                    interactor.phoneVerificationReportHelper.alreadyActivatedPassengerEvent()
                    interactor.returnFailure(t.message!!)
                } else if (t is NetworkException.ServerException && !t.message.isNullOrEmpty() && t.errorCode == 1041) {
                    interactor.phoneVerificationReportHelper.tooManyRequestOtpVerifyEvent()
                    interactor.returnFailure(t.message!!)
                } else if (t is NetworkException.ServerException && !t.message.isNullOrEmpty()) {
                    interactor.presenter?.onShowErrorMessage(
                        t.message
                    )
                } else {
                    interactor.presenter?.onPhoneVerifyError()
                }
            }

            3 -> {
                // The SMS was sent, so the user stays on the screen to enter the code.
                val t = p1 as Boolean
                interactor.phoneVerificationReportHelper.reportEditPhoneNumberOtpRequestSuccess()
                interactor.presenter?.onSendCodeBySmsSuccess()
                interactor.presenter?.showLoading(false)
            }

            else -> {
                val t = p1 as Throwable
                interactor.presenter?.showLoading(
                    false
                )
                val exception = t as? NetworkException.RateLimitException
                // Here only a null message is excluded, whereas case 2 also excludes an empty one.
                if (exception?.message != null) {
                    interactor.phoneVerificationReportHelper.tooManyRequestOtpRequestEvent()
                    interactor.returnFailure(exception.message!!)
                } else if (t is NetworkException.ServerException && !t.message.isNullOrEmpty()) {
                    // Codes 400, 1030, 1035 and 1002 are checked in that order. For example,
                    // errorCode 1035 with message "m" logs userBlockedEvent and calls
                    // returnFailure("m"). Code 400 instead keeps the screen open with a validation
                    // error.
                    if (t.errorCode == 400) {
                        interactor.presenter?.onPhoneNumberValidationError(
                            errorMessage = t.message,
                        )
                    } else if (t.errorCode == 1030) {
                        interactor.phoneVerificationReportHelper.tooManyRequestOtpRequestEvent()
                        interactor.returnFailure(t.message!!)
                    } else if (t.errorCode == 1035) {
                        interactor.phoneVerificationReportHelper.userBlockedEvent()
                        interactor.returnFailure(t.message!!)
                    } else if (t.errorCode == 1002) {
                        interactor.phoneVerificationReportHelper.gallaRoErrorEvent()
                        interactor.returnFailure(t.message!!)
                    } else if (!t.message.isNullOrEmpty()) {
                        interactor.presenter?.onShowErrorMessage(
                            t.message
                        )
                    } else {
                        interactor.phoneVerificationReportHelper.generalErrorEvent()
                        interactor.presenter?.onSendCodeBySmsError()
                    }
                } else {
                    // The generic SMS error and its event apply to every other throwable, and to
                    // any server error without a message.
                    interactor.phoneVerificationReportHelper.generalErrorEvent()
                    interactor.presenter?.onSendCodeBySmsError()
                }
            }
        }
        return Unit
    }
}
