package cab.tallano.cab.side.units.setting.account_security.delete_account.otp

import databinding.DeleteAccountOtpBinding
import app.deleteaccount3.DeleteAccountOtpInteractor
import app.deleteaccount3.DeleteAccountOtpPresenter
import app.deleteaccount3.DeleteAccountRouter
import app.resources16.LayoutResources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

/**
 * [DeleteAccountOtpController] is the implementation of [BaseControllerWithBinding].
 *
 */
class DeleteAccountOtpController : BaseControllerWithBinding() {
    /** Build presenter which should be used into view. */
    override fun buildPresenter(): BasePresenter<*, *> = DeleteAccountOtpPresenter()

    /** Build router which should be used into view. */
    override fun buildRouter(): BaseRouter<*> = DeleteAccountRouter()

    /**
     * Gets binding associated with view layout.
     *
     * @param inflater LayoutInflater
     * @param group ViewGroup
     * @return associated view binding
     */
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        DeleteAccountOtpBinding.inflate(inflater, group, false)

    /** Return interactor class which should be bound to the view. */
    override fun getInteractorClass(): Class<DeleteAccountOtpInteractor> = DeleteAccountOtpInteractor::class.java

    /** Return layout resource of current view. */
    override fun getLayout(): Int = LayoutResources.view_delete_account_otp
}
