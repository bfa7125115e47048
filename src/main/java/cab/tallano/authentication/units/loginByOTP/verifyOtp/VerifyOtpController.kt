package cab.tallano.authentication.units.loginByOTP.verifyOtp

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.passenger.LayoutIds
import cab.tallano.arch.protocol.BaseControllerWithBinding
import otp.binding.VerifyOtpBinding
import verifyotp.LoginRouter
import verifyotp.VerifyOtpInteractor
import verifyotp.VerifyOtpPresenter

/**
 * The code-verification unit that the phone entry opens (sign_up_navigation's verifyOtpController).
 */
class VerifyOtpController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutIds.view_verify_otp

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VerifyOtpBinding =
        VerifyOtpBinding.inflate(inflater, container, false)

    override fun buildPresenter(): VerifyOtpPresenter = VerifyOtpPresenter()

    override fun buildRouter(): LoginRouter = LoginRouter()

    override fun getInteractorClass(): Class<VerifyOtpInteractor> = VerifyOtpInteractor::class.java

    /** The pending request, the captcha and the countdown do not outlive the screen. */
    override fun onDetach() {
        (interactor as VerifyOtpInteractor?)?.onDetach()
        super.onDetach()
    }
}
