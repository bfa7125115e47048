/*
 * Wires up the screen where the user confirms account recovery with a code. The controller gives
 * its base class the verify presenter, router, interactor class, layout, and a binding inflated
 * without attaching to the parent. Its companion builds the bundle that carries the email into
 * this screen.
 */
package cab.tallano.authentication.units.recover.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import otp.binding.VerifyRecoverAccountBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import resources.LayoutIds
import auth.recover.verify.VerifyRecoverAccountInteractor
import auth.recover.verify.VerifyRecoverAccountPresenter
import auth.recover.verify.VerifyRecoverAccountRouter

/**
 * [VerifyRecoverAccountController] is responsible to handle verify recover account UI Logic
 */
class VerifyRecoverAccountController : BaseControllerWithBinding() {
    override fun buildPresenter() = VerifyRecoverAccountPresenter()

    override fun buildRouter() = VerifyRecoverAccountRouter()

    override fun getLayout() = LayoutIds.view_verify_recover_account

    override fun getInteractorClass() = VerifyRecoverAccountInteractor::class.java
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VerifyRecoverAccountBinding {
        return VerifyRecoverAccountBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun newDataBundle(email: String?): Bundle {
            // bundleOf stores a null email as a null entry under ARGS_EMAIL. That key text is the
            // same one the recover screen's bundle uses.
            return bundleOf(Pair(ARGS_EMAIL, email))
        }

        const val ARGS_EMAIL = "ARGS_EMAIL"
    }
}
