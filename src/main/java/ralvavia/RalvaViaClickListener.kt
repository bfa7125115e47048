/*
 * Dispatches each click on the integer key fixed at construction: 1 opens the text-to-agent dialog
 * with the view's current content, 2 to 4 call presenter handlers, and 0 uses a static helper.
 */
package ralvavia

import android.view.View
import cab.tallano.safety.sos.impl.units.safety_center_silent_sos.TalviViaRalvaViaView

class RalvaViaClickListener(private val view: TalviViaRalvaViaView, private val viewKey: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (viewKey) {
            1 -> view.showTextToAgentDialog(view.textToAgentContent)

            // With no presenter attached, keys 2 to 4 do nothing; a key outside 0 to 4 acts like
            // 4.
            2 -> view.presenter?.onClickCancelButton()

            3 -> view.presenter?.onRalvaViaBackClick()

            4 -> view.presenter?.onGPSCellClicked()

            0 -> TalviViaRalvaViaView.showTextToAgentDialogIfClickable(view)

            else -> view.presenter?.onGPSCellClicked()
        }
    }
}
