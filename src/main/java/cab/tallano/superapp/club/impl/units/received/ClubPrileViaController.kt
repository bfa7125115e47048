/*
 * Wires the received-codes screen into the base controller. It names ClubPrileViaInteractor as the
 * interactor class, inflates ClubReceivedCodesBinding, and returns the club_view_received_codes
 * layout id. It also builds a new presenter and router on each call.
 */
package cab.tallano.superapp.club.impl.units.received

import databinding.ClubReceivedCodesBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import club.dorrotra.ClubPrileViaInteractor
import club.dorrotra.ClubPrileViaPresenter
import club.dorrotra.ClubPrileViaRouter
import cab.tallano.passenger.R.layout as ClubResourceIds

internal class ClubPrileViaController :
    BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<ClubPrileViaInteractor> {
        return ClubPrileViaInteractor::class.java
    }
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ClubReceivedCodesBinding {
        // Passing false means the inflated root is not attached to container here; container only
        // supplies its layout params.
        return ClubReceivedCodesBinding.inflate(inflater, container, false)
    }

    override fun getLayout(): Int {
        return ClubResourceIds.club_view_received_codes
    }

    override fun buildPresenter(): ClubPrileViaPresenter {
        return ClubPrileViaPresenter()
    }

    override fun buildRouter(): ClubPrileViaRouter {
        return ClubPrileViaRouter()
    }
}
