package app.dispatch

import android.view.View
import app.safety.model.SafetyShareRideDetailModel
import cab.tallano.safety.impl.units.safety_center.TalviViaView
import databinding.DialogSafetyShareRideType2Binding

/**
 * The safety centre's share-ride dialog clicks, by [id]: 6, the trusted contact cell's send button, shares the ride
 * with the contact's cellphone. The dialog's [binding] is the one the click came from.
 */
class CancellationRulesClickListener(
    private val view: TalviViaView,
    private val shareRideDetail: SafetyShareRideDetailModel,
    private val id: Int,
    binding: DialogSafetyShareRideType2Binding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            6 -> view.presenter?.shareRideWithTrustedContactClicked(shareRideDetail.cellphone)
        }
    }
}
