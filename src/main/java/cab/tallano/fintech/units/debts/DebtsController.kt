/*
 * Plugs the debts screen into the fragment-controller framework. It names the interactor class,
 * builds a new presenter and router, and supplies the layout id and a DebtsBinding inflated
 * without attaching it to the container. Navigation uses overtheMapNavigationController, which is
 * returned as a nullable NavController.
 */
package cab.tallano.fintech.units.debts

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import cab.tallano.arch.protocol.FragmentController
import app.payment.databinding.DebtsBinding
import debts.DebtsInteractor
import debts.DebtsPresenter
import debts.DebtsRouter
import app.res4.LayoutIds

class DebtsController : FragmentController() {
    override fun getInteractorClass() = DebtsInteractor::class.java

    override fun buildPresenter() = DebtsPresenter()

    override fun buildRouter() = DebtsRouter()

    @LayoutRes
    override fun getLayout() = LayoutIds.view_debts

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = DebtsBinding.inflate(inflater, container, false)

    override fun getNavigationController(): NavController? = overtheMapNavigationController
}
