/*
 * Wires the support-call unit together for the base controller: it builds a new router and
 * presenter, names the interactor class for the base to create, and supplies
 * view_safety_call_support as the layout to inflate.
 */
package cab.snapp.passenger.units.safety_call_support

import cab.tallano.arch.protocol.BaseController
import cab.tallano.passenger.play.R

class AlvaNiaController :
    BaseController<AlvaNiaInteractor,
            AlvaNiaPresenter,
            AlvaNiaView,
            AlvaNiaRouter>() {


    override fun buildRouter(): AlvaNiaRouter {
        return AlvaNiaRouter()
    }

    override fun buildPresenter(): AlvaNiaPresenter {
        return AlvaNiaPresenter()
    }

    override fun getInteractorClass(): Class<AlvaNiaInteractor> {
        return AlvaNiaInteractor::class.java
    }

    override fun getLayout(): Int {
        return R.layout.view_safety_call_support
    }
}
