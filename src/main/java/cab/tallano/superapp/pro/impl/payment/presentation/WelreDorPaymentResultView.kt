/*
 * Renders a payment's outcome as one of three states: a loading shimmer, the result card, or a
 * server or connection error layout from ErrorStateView. updateUiState is the entry point and maps
 * each PaymentResult variant to one of those states. bind must run first, because nonNullBinding
 * throws while binding is null. Both result variants fill the same card from a
 * PaymentResultPresentationModel, and the presenter receives a report call before each error is
 * shown.
 */
package cab.tallano.superapp.pro.impl.payment.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import probinding.ProServerErrorBinding
import databinding.SnappProViewPaymentResultBinding
import connectionerror.ConnectionErrorBinding
import illustration.IllustrationKeyRegistry
import illustration.loadIllustration
import supernova.illustration.data.model.IllustrationRequest
import paymentresult.PaymentResultClickListener
import paymentresult.PaymentResultPresenter
import payment.result.model.PaymentResult
import payment.result.model.PaymentResultPresentationModel
import base.ErrorStateView
import base.HistoryPresenterContract as WelreDorBasePresenter
import resources.R
import cab.tallano.snappuikit.utils.getColorFromAttribute
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible

class WelreDorPaymentResultView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    BaseViewWithBinding<PaymentResultPresenter, SnappProViewPaymentResultBinding>,
    ErrorStateView {

    private val nonNullBinding: SnappProViewPaymentResultBinding get() = binding!!
    private var binding: SnappProViewPaymentResultBinding? = null
    private var presenter: PaymentResultPresenter? = null
    // Read right after showServerError or showConnectionError to restyle the error layout. The
    // safe calls skip styling while these are still null, and unBind clears them along with the
    // binding.
    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    override var serverErrorBinding: ProServerErrorBinding? = null

    override fun bind(binding: SnappProViewPaymentResultBinding?) {
        this.binding = binding
        // The safe call leaves close without a listener when binding is null. The integer tells
        // this listener apart from the action button's, which gets 0.
        binding?.close?.setOnClickListener(PaymentResultClickListener(this, 1))
    }

    private fun setPaymentResult(model: PaymentResultPresentationModel) {
        nonNullBinding.let {
            it.title.text = model.title
            it.description.text = model.description
            // The model's illustration value is turned into a registry key before it is loaded
            // into the image view.
            it.illustration.loadIllustration(IllustrationRequest(IllustrationKeyRegistry.getKey(model.illustration)))
            // ctaText is a string resource id, resolved through the view's context.
            it.action.text = context.getString(model.ctaText)
            it.action.setOnClickListener(PaymentResultClickListener(this, 0))
            // Makes the card visible again after Pending has hidden it.
            it.resultView.visible()
        }
    }

    fun hideShimmer() {
        nonNullBinding.layoutProHomeShimmer.root.gone()
    }

    override fun unBind() {
        binding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    override fun setPresenter(presenter: PaymentResultPresenter?) {
        this.presenter = presenter
    }

    // The cast needs the presenter to be set and to implement HistoryPresenterContract; otherwise
    // reading this throws.
    override val basePresenter: WelreDorBasePresenter
        get() = presenter as WelreDorBasePresenter

    fun updateUiState(uiState: PaymentResult<PaymentResultPresentationModel>) {
        // Every branch except Pending hides the shimmer. Pending is the only branch that shows it,
        // and it also hides the card.
        when (uiState) {
            is PaymentResult.Canceled -> {
                hideShimmer()
                presenter?.reportShowServerError()
                showServerError(context, nonNullBinding.viewStubServerError)
                serverErrorBinding?.root?.setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
                serverErrorBinding?.tvServerErrorSubtitle?.text = getString(R.string.pro_server_error_home)
            }

            is PaymentResult.Idle -> {
                hideShimmer()
                presenter?.reportShowConnectionError()
                showConnectionError(context, nonNullBinding.viewStubConnectionError)
                viewConnectionErrorBinding?.root?.setBackgroundColor(
                    context.getColorFromAttribute(
                        R.attr.colorSurface,
                    ),
                )
            }

            is PaymentResult.Dismissed -> {
                hideShimmer()
                // Dismissed clears both error layouts but leaves the card's visibility as it was.
                hideServerError()
                hideConnectionError()
            }

            is PaymentResult.FailedPayment -> {
                hideShimmer()
                setPaymentResult(uiState.data)
            }

            is PaymentResult.Pending -> {
                nonNullBinding.layoutProHomeShimmer.root.visible()
                nonNullBinding.resultView.gone()
                hideServerError()
                hideConnectionError()
            }

            is PaymentResult.SuccessPayment -> {
                hideShimmer()
                setPaymentResult(uiState.data)
            }
        }
    }
}
