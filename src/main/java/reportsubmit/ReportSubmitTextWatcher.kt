package reportsubmit

import android.text.Editable
import android.text.TextWatcher
import cab.tallano.chat.impl.gallaro.units.report.submit.ReportSubmitView

/** The report can be sent once its description holds more than blanks. */
class ReportSubmitTextWatcher(private val view: ReportSubmitView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        view.binding.submitButton.isEnabled = !s.isNullOrBlank()
    }
}
