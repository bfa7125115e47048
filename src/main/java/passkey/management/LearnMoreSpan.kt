/*
 * A clickable span that forwards taps to the passkey management presenter's learn-more handler and
 * keeps the default link styling except the underline, which it turns off.
 */
package passkey.management

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cab.tallano.passenger.passkey.impl.units.passkeyManagement.PasskeyManagementView

class LearnMoreSpan(
    val view: PasskeyManagementView,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        view.presenter?.onLearnMore()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
