/*
 * Sets up the home pager screen for the base controller. It inflates the home pager view binding
 * and layout, and names HomePagerInteractor as the interactor class. It also builds a
 * HomePagerLocationPresenter and a SuperAppRouter. To declare its passage, it first runs the
 * shared PassageDeclarer helper on itself, then forwards the call to the interactor when one is
 * attached.
 */
package cab.tallano.superapp.homepager.impl.presentation.unit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.galmelor.PassageDeclarer
import homepagerresources.R
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import homepager.interactor.HomePagerInteractor
import homepager.interactor.HomePagerLocationPresenter
import homepager.interactor.SuperAppRouter
import superapp.homepager.binding.SuperAppViewHomePagerBinding

internal class HomePagerController : BaseControllerWithBinding(), PassageDeclarer {

    override fun declarePassage() {
        PassageDeclarer.PassageDeclarerHelper.declarePassage(this)
        (interactor as HomePagerInteractor?)?.declarePassage()
    }

    override fun getBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // Passes attachToParent as false, so the view is inflated but not added to the parent
        // here.
        return SuperAppViewHomePagerBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun getLayout(): Int = R.layout.super_app_view_home_pager
    override fun getInteractorClass() = HomePagerInteractor::class.java
    override fun buildPresenter(): BasePresenter<*, *> {
        return HomePagerLocationPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return SuperAppRouter()
    }

}
