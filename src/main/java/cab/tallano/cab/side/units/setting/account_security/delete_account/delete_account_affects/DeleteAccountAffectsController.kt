package cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_affects

import app.deleteaccount.DeleteAccountAffectsPresenter
import app.deleteaccount.DeleteAccountAffectsRouter
import app.deleteaccount.DeleteAccountInteractor
import app.binding.DeleteAccountAffectsBinding2
import app.resources16.LayoutResources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

/** Controller responsible for affects view. */
class DeleteAccountAffectsController : BaseControllerWithBinding() {
    /** Build presenter which should be used into view. */
    override fun buildPresenter(): BasePresenter<*, *> = DeleteAccountAffectsPresenter()

    /** Build router which should be used into view. */
    override fun buildRouter(): BaseRouter<*> = DeleteAccountAffectsRouter()

    /**
     * Gets binding associated with view layout.
     *
     * @param inflater LayoutInflater
     * @param group ViewGroup
     * @return associated view binding
     */
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        DeleteAccountAffectsBinding2.inflate(inflater, group, false)

    /** Return interactor class which should be bound to the view. */
    override fun getInteractorClass(): Class<DeleteAccountInteractor> = DeleteAccountInteractor::class.java

    /** Return layout resource of current view. */
    override fun getLayout(): Int = LayoutResources.view_delete_account_affects
}
