/*
 * Wires the safety-center unit together for the base controller: it builds a new router and
 * presenter, names the interactor class for the base to create, and supplies view_safety_center as
 * the layout to inflate.
 */
package cab.snapp.passenger.units.safety_center

import cab.tallano.arch.protocol.BaseController
import cab.tallano.passenger.play.R

class TalviViaController :
    BaseController<TalviViaInteractor,
            TalviViaPresenter,
            TalviViaView,
            TalviViaRouter>() {
    override fun buildRouter(): TalviViaRouter {
        return TalviViaRouter()
    }

    override fun buildPresenter(): TalviViaPresenter {
        return TalviViaPresenter()
    }

    override fun getInteractorClass(): Class<TalviViaInteractor> {
        return TalviViaInteractor::class.java
    }

    override fun getLayout(): Int {
        return R.layout.view_safety_center
    }
}
