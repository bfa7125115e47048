/*
 * Supplies the base controller with the parts of the no-internet screen: the interactor class, the
 * layout, a view binding inflated without attaching it to the container, and a new presenter and
 * router on each build call.
 */
package cab.tallano.passenger.impl.noInternet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.injection2.NoInternetInteractor
import app.injection2.NoInternetPresenter
import app.injection2.ScreenRouter
import nointernetbinding.NoInternetBinding
import cab.tallano.passenger.LayoutIds as NoInternetResources

class NoInternetController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<NoInternetInteractor> = NoInternetInteractor::class.java
    /**
     * Marked final, so a subclass cannot replace this layout with another.
     */
    final override fun getLayout(): Int = NoInternetResources.view_no_internet
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        NoInternetBinding.inflate(inflater, container, false)
    override fun buildPresenter(): NoInternetPresenter = NoInternetPresenter()
    override fun buildRouter(): ScreenRouter = ScreenRouter()
}
