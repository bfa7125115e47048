package image

import android.view.View
import cab.tallano.safety.impl.units.safety_center.TalviViaView

/** The safety centre's clicks, by [id]: back, share trip, call support, call the emergency services, trusted contact, check-up banner. */
class TalviViaClickListener(private val view: TalviViaView, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> view.presenter?.onSafetyExitClick()
            1 -> view.presenter?.onShareTripClick()
            2 -> view.presenter?.onCallSupportClick()
            3 -> view.presenter?.onCallEmsClick()
            4 -> view.presenter?.onTrustedContactClicked()
            5 -> view.presenter?.onIxsaDexClick()
        }
    }
}
