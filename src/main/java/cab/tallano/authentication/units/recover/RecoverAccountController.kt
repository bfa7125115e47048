/*
 * Wires up the recover-account screen. The controller gives its base class the presenter, router,
 * layout, interactor class and view binding for that screen. Its companion builds the argument
 * bundle that carries an email, a phone number and a recover flag into the screen. The keys are
 * public constants, so any code reading the bundle can use the same names.
 */
package cab.tallano.authentication.units.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import otp.binding.RecoverAccountBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.auth.recover.RecoverAccountInteractor
import app.auth.recover.RecoverAccountPresenter
import app.auth.recover.RecoverAccountRouter
import resources.LayoutIds

/**
 * [RecoverAccountController] is responsible to handle recover account UI logic
 */
class RecoverAccountController :
    BaseControllerWithBinding() {
    override fun buildPresenter() = RecoverAccountPresenter()

    override fun buildRouter() = RecoverAccountRouter()

    override fun getLayout() = LayoutIds.view_recover_account

    override fun getInteractorClass() = RecoverAccountInteractor::class.java

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecoverAccountBinding {
        // Passing false as the last argument means the inflated view is not attached to container
        // here.
        return RecoverAccountBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun newDataBundle(email: String?, phoneNumber: String?, isRecoverRequest: Boolean): Bundle {
            return Bundle().apply {
                putString(ARGS_EMAIL, email)
                putString(ARGS_PHONE_NUMBER, phoneNumber)
                putBoolean(ARGS_IS_RECOVER_REQUESTED, isRecoverRequest)
            }
        }

        const val ARGS_EMAIL = "ARGS_EMAIL"
        const val ARGS_PHONE_NUMBER = "ARGS_PHONE_NUMBER"
        const val ARGS_IS_RECOVER_REQUESTED = "ARGS_IS_RECOVER_REQUESTED"
    }
}
