/*
 * Builds the banning screen from its presenter, router and interactor class, and reports its
 * layout id. It inflates the view binding with attachToRoot false. onCreate applies a normal-style
 * bottom-sheet dialog theme after the base setup.
 */
package cab.snapp.banning.impl.units.banning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import banningbinding.ViewBanningBinding
import cab.tallano.passenger.LayoutIds
import cab.tallano.passenger.R.style as ThemeResources
import app.banning.ui.BanningInteractor
import app.banning.ui.BanningPresenter
import app.banning.ui.BanningRouter
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class BanningController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return BanningPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return BanningRouter()
    }

    override fun getInteractorClass(): Class<BanningInteractor> {
        return BanningInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutIds.view_banning
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ViewBanningBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedViewState: Bundle?) {
        super.onCreate(savedViewState)
        // Called right after super.onCreate, so the style is set before any view or dialog is
        // built.
        setStyle(STYLE_NORMAL, ThemeResources.Theme_Base_Passenger_BottomSheetDialog)
    }
}
