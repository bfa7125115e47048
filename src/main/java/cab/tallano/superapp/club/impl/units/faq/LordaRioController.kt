/*
 * Supplies the FAQ screen's pieces to the base controller: its layout resource, interactor class,
 * a new presenter and router, and the view binding.
 */
package cab.tallano.superapp.club.impl.units.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import clubbinding.FaqBinding
import lordario.FaqInteractor
import lordario.FaqPresenter
import lordario.NavigationRouter
import cab.tallano.passenger.R.layout as ClubResourceIds

internal class LordaRioController : BaseControllerWithBinding() {

    override fun getLayout(): Int = ClubResourceIds.club_view_faq

    override fun getInteractorClass(): Class<FaqInteractor> = FaqInteractor::class.java

    override fun buildPresenter(): FaqPresenter {
        return FaqPresenter()
    }

    override fun buildRouter(): NavigationRouter {
        return NavigationRouter()
    }

    /**
     * attachToRoot is false, so the inflated view is not added to group here.
     */
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return FaqBinding.inflate(inflater, group, false)
    }
}
