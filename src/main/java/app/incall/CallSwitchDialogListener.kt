package app.incall

import android.view.View
import cab.tallano.call.impl.units.incall.InCallView
import cab.tallano.snappuikit.dialog.TallanoDialog2

/**
 * The switch-to-phone-call dialog's buttons on the in-call screen: kind 0 switches the call, any
 * other kind cancels the switch. Both then dismiss the dialog.
 */
class CallSwitchDialogListener(
    private val view: InCallView,
    private val dialog: TallanoDialog2,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) view.presenter?.onSwitchCall() else view.presenter?.onCancelSwitchingCall()
        dialog.dismiss()
    }
}
