/*
 * Wires the expiring-codes unit into the base controller by supplying the interactor class, new
 * presenter and router instances, the layout resource and a view binding. The base class is
 * expected to call these factory methods and connect the pieces they return.
 */
package cab.snapp.superapp.club.impl.units.expiringcodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import clubbinding.ClubViewExpiringCodesBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.club.expiringcodes.ClubExpiringCodesInteractor
import app.club.expiringcodes.ClubExpiringCodesPresenter
import app.club.expiringcodes.ClubExpiringCodesRouter
import resources.LayoutIds

@Suppress("unused")
internal class ClubExpiringCodesController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<ClubExpiringCodesInteractor> = ClubExpiringCodesInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *> = ClubExpiringCodesPresenter()

    override fun getLayout(): Int = LayoutIds.club_view_expiring_codes

    override fun buildRouter(): BaseRouter<*> = ClubExpiringCodesRouter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false for attachToParent keeps the inflated root out of container, so attaching
        // the view is left to whoever receives the binding.
        return ClubViewExpiringCodesBinding.inflate(inflater, container, false)
    }
}
