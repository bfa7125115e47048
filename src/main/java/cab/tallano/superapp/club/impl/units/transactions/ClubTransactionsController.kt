/*
 * Wires the club transactions screen into the base controller by supplying its layout id, view
 * binding, interactor class, presenter and router. Each override only returns a value, and
 * BaseControllerWithBinding decides when each one is called.
 */
package cab.tallano.superapp.club.impl.units.transactions

import clubbinding.ClubTransactionsBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import club.ixlavel.ClubTransactionsInteractor
import club.ixlavel.ClubTransactionsPresenter
import club.ixlavel.SuperappRouter
import cab.tallano.passenger.R.layout as ClubResourceIds

internal class ClubTransactionsController : BaseControllerWithBinding() {

    final override fun getLayout(): Int = ClubResourceIds.club_view_transactions

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // Passing false inflates the view without attaching it to viewGroup.
        return ClubTransactionsBinding.inflate(inflater, viewGroup, false)
    }

    override fun getInteractorClass(): Class<ClubTransactionsInteractor> {
        return ClubTransactionsInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return ClubTransactionsPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return SuperappRouter()
    }
}
