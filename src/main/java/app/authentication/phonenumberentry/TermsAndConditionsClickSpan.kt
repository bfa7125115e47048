/*
 * A clickable text span that forwards a tap to the presenter's terms and conditions handler, and
 * does nothing if the view has no presenter.
 */
package app.authentication.phonenumberentry

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cab.snapp.authentication.units.loginByOTP.phoneNumberEntry.PhoneNumberEntryView

internal class TermsAndConditionsClickSpan(private val view: PhoneNumberEntryView) : ClickableSpan() {
    override fun onClick(widget: View) {
        this.view.presenter?.onTermsAndConditionsClicked()
    }

    /**
     * Keeps the default link styling but removes the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
