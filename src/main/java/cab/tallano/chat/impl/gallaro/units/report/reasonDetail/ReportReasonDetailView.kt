/*
 * Implements the report reason detail form: it shows a reason's title and description, and
 * forwards submit, search-field taps and toolbar back to the presenter. bind attaches the
 * listeners, and every other method reads nonNullBinding, so bind has to come first. The presenter
 * drives setSubmitLoading during a submit, and errorState both stops the loading animation and
 * shows a top error snackbar. unBind only drops the binding, since this view holds no
 * subscriptions.
 */
package cab.tallano.chat.impl.gallaro.units.report.reasonDetail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import app.ui.binding.ReportReasonDetailBinding
import app.chat.report.ReportReasonDetailPresenter
import app.res.drawable.DrawableRes
import app.res.drawable.StringResources
import app.snackbar.TallanoSnackbar

class ReportReasonDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_VALUE) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<ReportReasonDetailPresenter, ReportReasonDetailBinding> {
    private var presenter: ReportReasonDetailPresenter? = null
    private var binding: ReportReasonDetailBinding? = null
    private val nonNullBinding: ReportReasonDetailBinding get() = checkNotNull(binding)

    override fun unBind() {
        this.binding = null
    }

    override fun bind(binding: ReportReasonDetailBinding) {
        this.binding = binding
        nonNullBinding.reportBtnSubmit.setOnClickListener {
            presenter?.submitReason()
        }
        // Tapping the search field's edit text asks the presenter to open the bottom sheet.
        nonNullBinding.reportSearchField.editText.setOnClickListener {
            presenter?.openBottomSheet()
        }
        // navigationIconButton is nullable; without it, no back listener is set.
        nonNullBinding.reportToolbar.navigationIconButton?.setOnClickListener {
            presenter?.navigateUp()
        }
    }

    /**
     * Loading is stopped first so the button becomes usable again after a failed submit.
     */
    fun errorState() {
        setSubmitLoading(false)
        // Passes 8000 as the duration argument, whereas the quick chat snackbar uses
        // LENGTH_INDEFINITE.
        TallanoSnackbar.make(
            this,
            context.getString(StringResources.chat_report_submit_failed),
            8000,
        )
            .setGravity(Gravity.TOP)
            .setIcon(DrawableRes.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .show()
    }

    fun setSubmitLoading(isLoading: Boolean) {
        if (isLoading) {
            nonNullBinding.reportBtnSubmit.startAnimating()
        } else {
            nonNullBinding.reportBtnSubmit.stopAnimating()
        }
    }

    override fun setPresenter(presenter: ReportReasonDetailPresenter?) {
        this.presenter = presenter
    }

    /**
     * The reason's subtitle fills the description field and its title fills the title field.
     */
    fun setReason(reason: ReportReason) {
        nonNullBinding.reportTvReasonDescription.text = reason.subtitle
        nonNullBinding.reportTvReasonTitle.text = reason.title
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
