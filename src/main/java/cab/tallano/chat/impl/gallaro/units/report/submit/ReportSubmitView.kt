/*
 * Shows a free-text report form with a title, a close button and a submit button. bind wires the
 * input to a ReportSubmitTextWatcher that is given this view, forwards close and submit clicks to
 * the presenter, and opens the keyboard shortly afterwards. errorState undoes the submit animation
 * and reports the failure in a snackbar. unBind hides the keyboard before it drops the binding.
 */
package cab.tallano.chat.impl.gallaro.units.report.submit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import app.ui.binding.ReportSubmitBinding
import app.ui.extensions.getStatusBarHeight
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.showSoftKeyboard
import reportsubmit.ReportSubmitPresenter
import reportsubmit.ReportSubmitTextWatcher
import app.res.drawable.DrawableRes
import app.res.drawable.StringResources
import app.snackbar.TallanoSnackbar

class ReportSubmitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
),
    BaseViewWithBinding<ReportSubmitPresenter, ReportSubmitBinding> {

    private var _binding: ReportSubmitBinding? = null
    /**
     * Public so that holders of this view, such as the text watcher, can reach its views; it
     * throws before bind and after unBind.
     */
    val binding: ReportSubmitBinding get() = _binding!!
    private var presenter: ReportSubmitPresenter? = null

    override fun unBind() {
        hideSoftKeyboard()
        _binding = null
    }

    override fun bind(binding: ReportSubmitBinding) {
        this._binding = binding
        binding.input.addTextChangedListener(ReportSubmitTextWatcher(this))
        binding.close.setOnClickListener {
            presenter?.onCloseClicked()
        }
        binding.submitButton.setOnClickListener {
            // this.binding is the property read at click time, not bind's parameter, and the
            // animation started here is stopped in errorState.
            this.binding.submitButton.startAnimating()
            // The text is sent as typed, whether empty or not, and no check happens here.
            presenter?.submitReason(this.binding.input.text.toString())
        }
        // The keyboard is requested 100 ms after bind rather than directly. The delayed block
        // reads _binding when it runs, so it does nothing once unBind has cleared it.
        postDelayed({ _binding?.input?.showSoftKeyboard() }, 100L)
    }

    fun errorState() {
        binding.submitButton.stopAnimating()
        binding.input.hideSoftKeyboard()
        TallanoSnackbar.make(
            view = this,
            text = context.getString(StringResources.chat_report_submit_failed),
            duration = TallanoSnackbar.LENGTH_LONG_CUSTOM
        ).setGravity(Gravity.TOP)
            .setTopOffset(getStatusBarHeight())
            .setIcon(DrawableRes.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .show()
    }

    fun setupTitle(title: String) {
        binding.title.text = title
    }

    override fun setPresenter(presenter: ReportSubmitPresenter) {
        this.presenter = presenter
    }
}
