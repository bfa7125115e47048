/*
 * Drives a phone-number change. requestSendCodeBySms asks the repository to text a code to the new
 * number. requestVerifyPhoneNumber submits the entered code and then refreshes remote config.
 * Results and errors of both Rx chains go to PhoneVerifyResultHandler instances whose case index
 * picks the branch, and each subscription is registered through addDisposable. Outcomes are
 * written to the current back-stack entry's savedStateHandle under the two companion keys, after
 * which the controller is dismissed. The injected fields exist only after onUnitCreated has run.
 */
package phoneverification

import app.deleteaccount.di.getSideComponent
import app.finance.datamanagers.MappedFunction
import app.messagecenter.ActionConsumer
import app.phoneverification.VerificationRepository
import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BaseInteractor
import config.RemoteConfig
import javax.inject.Inject
import phone.validation.PhoneNumberUtils

class PhoneVerificationInteractor :
    BaseInteractor<PhoneVerificationRouter, PhoneVerificationListener>() {
    @Inject
    lateinit var phoneVerificationRepository: VerificationRepository

    @Inject
    lateinit var phoneVerificationReportHelper: ChangeCellphoneAnalytics

    @Inject
    lateinit var configDataManager: RemoteConfig

    /**
     * Set by requestSendCodeBySms and read by the verify-success handler, so a code can only be
     * verified successfully after a send.
     */
    lateinit var phoneNumber: String

    override fun onUnitCreated() {
        super.onUnitCreated()
        if (activity != null) {
            // Injection happens only when an activity exists. The presenter is initialized
            // afterwards so that it can rely on the injected fields.
            activity.application.getSideComponent().inject(this)
            if (presenter != null) {
                presenter!!.onInitialize()
            }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        presenter?.onUnitResume()
    }

    fun requestVerifyPhoneNumber(code: String) {
        // Codes shorter than six characters, such as "12345", are rejected locally with no network
        // call.
        if (code.length < 6) {
            presenter?.onCodeIsWrong()
            return
        }
        presenter?.showLoading(true)
        // The Boolean from requestConfirm is mapped by case 0 into a config refresh. Case 1
        // handles a successful refresh, and case 2 handles an error from either step.
        phoneVerificationRepository.requestConfirm(code)
            .flatMap(MappedFunction(17, PhoneVerifyResultHandler(this, 0)) as io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource<Any?>>)
            .subscribe(
                ActionConsumer(PhoneVerifyResultHandler(this, 1), 5),
                ActionConsumer(PhoneVerifyResultHandler(this, 2), 6)
            )
            .also { addDisposable(it) }
    }

    fun requestSendCodeBySms(phoneNumber: String) {
        if (arguments != null && arguments?.containsKey("ARGS_PHONE_NUMBER") == true) {
            // Only the input is normalized before it is compared with the stored argument, so
            // entering the number the user already has stops here with an error.
            if (arguments?.getString("ARGS_PHONE_NUMBER") == PhoneNumberUtils.normalizeCellphone(
                    phoneNumber
                )
            ) {
                phoneVerificationReportHelper.sameMobileNumberErrorEvent()
                presenter?.onSamePhoneNumberError()
                return
            }

        }
        this.phoneNumber = phoneNumber
        presenter?.showLoading(true)
        phoneVerificationRepository.requestConfirmationCodeBySms(phoneNumber)
            .subscribe(
                ActionConsumer(PhoneVerifyResultHandler(this, 3), 7),
                ActionConsumer(PhoneVerifyResultHandler(this, 4), 8)
            )
            .also { addDisposable(it) }
    }

    fun finish() {
        // The dismiss happens only when the controller is a BaseController; otherwise nothing
        // happens.
        val parentController = this@PhoneVerificationInteractor.controller
        val baseController = parentController as? BaseController
        baseController?.dismiss()
    }

    fun returnFailure(failureMessage: String) {

        // The message is stored before finish() so that the previous screen can read it.
        navigationController?.currentBackStackEntry?.savedStateHandle?.set(
            SHOW_FAIL_CHANGE_PHONE_KEY,
            failureMessage
        )
        finish()
    }

    companion object {
        const val SHOW_FAIL_CHANGE_PHONE_KEY = "SHOW_FAIL_CHANGE_PHONE_KEY"
        const val SHOW_SUCCESS_CHANGE_PHONE_KEY = "SHOW_SUCCESS_CHANGE_PHONE_KEY"
    }
}
