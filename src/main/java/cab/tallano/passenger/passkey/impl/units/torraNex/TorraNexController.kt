/*
 * Wires the TorraNex unit into the base controller. It names TorraNexInteractor as the interactor
 * and uses the view_offer_create_passkey layout. It creates a new presenter, router and binding
 * per call, inflating the binding without attaching it to the container.
 */
package cab.tallano.passenger.passkey.impl.units.torraNex

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.passkey.binding.TorraNexBinding
import torraNex.TorraNexInteractor
import torraNex.TorraNexPresenter
import torraNex.TorraNexRouter
import res.LayoutIds

class TorraNexController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<TorraNexInteractor> = TorraNexInteractor::class.java

    override fun getLayout(): Int = LayoutIds.view_offer_create_passkey

    override fun buildPresenter(): TorraNexPresenter = TorraNexPresenter()

    override fun buildRouter(): TorraNexRouter = TorraNexRouter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): TorraNexBinding {
        return TorraNexBinding.inflate(inflater, container, false)
    }
}
