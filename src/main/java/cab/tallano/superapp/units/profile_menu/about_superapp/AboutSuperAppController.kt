/*
 * Assembles the about screen unit. It names the interactor class and the layout, inflates the view
 * binding without attaching it to the parent, and creates a new router and presenter on each build
 * call.
 */
package cab.tallano.superapp.units.profile_menu.about_superapp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppViewAboutSuperAppBinding

internal class AboutSuperAppController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<AboutSuperAppInteractor> = AboutSuperAppInteractor::class.java

    override fun getLayout(): Int = R.layout.super_app_view_about_super_app

    /**
     * Passing false means the inflated root is not attached here; the caller adds it.
     */
    override fun getBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding =
        SuperAppViewAboutSuperAppBinding.inflate(layoutInflater, viewGroup, false)

    override fun buildRouter(): BaseRouter<*> = AboutSuperAppRouter()

    override fun buildPresenter(): BasePresenter<*, *> = AboutSuperAppPresenter()
}
