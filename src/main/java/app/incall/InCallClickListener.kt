/*
 * Routes a tap on an in-call button to the presenter, chosen by the type code given at
 * construction. The switch-call code instead opens a confirmation dialog, whose two buttons are
 * handled by CallSwitchDialogListener instances that share the dialog and the view.
 */
package app.incall

import android.view.View
import app.resources.drawable.CallPermissionStrings
import cab.tallano.call.impl.units.incall.InCallView
import cab.tallano.snappuikit.dialog.TallanoDialog2

class InCallClickListener(private val view: InCallView, private val type: Int) : View.OnClickListener {
    /**
     * Type codes for the constructor; each listener instance serves a single button.
     */
    companion object {
        const val CLOSE = 0
        const val SPEAKER = 1
        const val MUTE = 2
        const val SWITCH_CALL = 3
    }

    /**
     * The clicked View is ignored and only type decides the action, so a listener built with type
     * 7 falls to the else branch and ends the call.
     */
    override fun onClick(v: View?) {
        when (type) {
            // With no presenter attached, each of these taps does nothing.
            CLOSE -> view.presenter?.onClose()
            SPEAKER -> view.presenter?.onSpeaker()
            MUTE -> view.presenter?.onMute()
            SWITCH_CALL -> {
                val dialog = TallanoDialog2.Builder(view.context)
                    .title(CallPermissionStrings.call_switch_bottom_sheet_title)
                    .description(CallPermissionStrings.call_switch_bottom_sheet_subtitle)
                    .positiveBtnText(CallPermissionStrings.call_switch_bottom_sheet_switch_button)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                    .negativeBtnText(CallPermissionStrings.call_switch_bottom_sheet_cancel_button)
                    .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                    .showCancel(true)
                    .cancelable(true)
                    .showOnBuild(true)
                    .build()

                // 0 handles the switch button, 1 the cancel button
                dialog.setPositiveBtnClickListener(CallSwitchDialogListener(view, dialog, 0))
                // Each listener receives the dialog itself, so it can act on the same dialog the
                // user tapped.
                dialog.setNegativeBtnClickListener(CallSwitchDialogListener(view, dialog, 1))
            }

            // Any other type ends the call
            else -> view.presenter?.onEndCall()
        }
    }

}
