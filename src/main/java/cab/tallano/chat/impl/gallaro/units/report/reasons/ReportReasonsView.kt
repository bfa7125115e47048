/*
 * Shows a list of report reasons with a shimmer placeholder, an other-reason field and a label
 * shown once a reason is already reported. bind stores the binding, builds the adapter and click
 * listeners, and starts in the shimmer state, and submitList then fills the list and swaps the
 * shimmer for the content. The listeners read the presenter at click time through a safe call, so
 * clicks that come before setPresenter are dropped.
 */
package cab.tallano.chat.impl.gallaro.units.report.reasons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import app.chat.ui.ReportReasonsAdapter
import app.ui.binding.ReportReasonsBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import reportreasons.ReportReasonsPresenter
import app.res.drawable.DrawableRes
import app.resources4.ViewIds
import app.res.drawable.StringResources
import app.snackbar.TallanoSnackbar

class ReportReasonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle),
    BaseViewWithBinding<ReportReasonsPresenter, ReportReasonsBinding> {

    /**
     * Created in bind, so calling submitList before the first bind throws.
     */
    private lateinit var listAdapter: ReportReasonsAdapter
    private var _binding: ReportReasonsBinding? = null
    /**
     * Throws before bind and after unBind, so every method below that touches the views must run
     * while the view is bound.
     */
    private val binding: ReportReasonsBinding get() = _binding!!
    private var presenter: ReportReasonsPresenter? = null

    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: ReportReasonsBinding) {
        this._binding = binding
        listAdapter = ReportReasonsAdapter { reason ->
            presenter?.onReasonSelected(reason)
        }

        binding.also {
            it.reasonsList.layoutManager = LinearLayoutManager(it.reasonsList.context)
            it.reasonsList.adapter = listAdapter
            it.toolbar.navigationIconButton?.setOnClickListener {
                presenter?.onBackPressed()
            }
            it.otherReasonField.editText.setOnClickListener {
                presenter?.onOtherFiledClicked()
            }
        }

        setShimmerVisible(true)
    }

    fun setShimmerVisible(showShimmer: Boolean) {
        if (showShimmer) {
            binding.dummyShimmerViewNestedParent.visible()
            binding.mainContentNestedParent.gone()
            // findViewById also checks the child itself, and where a child has no shimmer icon the
            // !! throws and the catch moves on to the next child.
            binding.dummyShimmerView.children.forEach { child: View ->
                try {
                    child.findViewById<View>(ViewIds.shimmer_icon)!!.gone()
                } catch (exp: Exception) {
                    // ignore. we don't have icon
                }
            }
        } else {
            // Icons hidden in the branch above are not shown again here, but their whole container
            // is hidden instead.
            binding.dummyShimmerViewNestedParent.gone()
            binding.mainContentNestedParent.visible()
        }
    }

    /**
     * With the default false the field is shown and the reported label hidden, and true swaps the
     * two.
     */
    fun otherReasonAlreadySubmitted(submitted: Boolean = false) {
        if (submitted) {
            binding.otherReasonField.gone()
            binding.otherReasonReported.visible()
        } else {
            binding.otherReasonField.visible()
            binding.otherReasonReported.gone()
        }
    }

    fun showSuccessSnackBar() {
        TallanoSnackbar.make(
            view = this,
            text = context.getString(StringResources.chat_report_submit_successfully),
            duration = TallanoSnackbar.LENGTH_LONG
        ).setGravity(Gravity.TOP).setIcon(DrawableRes.uikit_ic_check_circle_24).setType(TallanoSnackbar.TYPE_SUCCESS).show()
    }

    fun submitList(list: List<ReportReason>) {
        // The shimmer is hidden right after the list is handed over, so the content appears as
        // soon as data is first supplied.
        listAdapter.submitList(list)
        setShimmerVisible(false)
    }

    override fun setPresenter(presenter: ReportReasonsPresenter) {
        this.presenter = presenter
    }
}
