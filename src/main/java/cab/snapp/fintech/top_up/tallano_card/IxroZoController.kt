/*
 * Builds the card top-up screen's controller. It supplies the view binding, a router, a presenter
 * and the interactor class as factory overrides of the base controller. The companion's
 * newInstance is the way to pass launch options: it stores the opening place and the hide-credit
 * flag in the arguments Bundle under fixed string keys, which the reading side must match exactly.
 */
package cab.snapp.fintech.top_up.tallano_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.fintech.R
import cab.snapp.fintech.databinding.PaymentTopUpIxroZoBinding
import ixrozo.IxroZoInteractor
import ixrozo.IxroZoPresenter
import ixrozo.IxroZoRouter

class IxroZoController : BaseControllerWithBinding() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentTopUpIxroZoBinding = inflateBinding(inflater, container)

    override fun getLayout(): Int = R.layout.payment_top_up_tallano_card

    override fun buildRouter(): IxroZoRouter = IxroZoRouter()

    override fun buildPresenter(): IxroZoPresenter = IxroZoPresenter()

    /**
     * Passing false leaves the inflated view unattached, so the container only supplies layout
     * parameters.
     */
    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentTopUpIxroZoBinding {
        return PaymentTopUpIxroZoBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(
            hideCurrentCredit: Boolean = false,
            topUpOpeningPlace: TopUpOpeningPlace,
        ): IxroZoController {
            return IxroZoController().apply {
                // hideCurrentCredit defaults to false, so callers that omit it keep the
                // current-credit component visible.
                arguments = Bundle().apply {
                    putSerializable("KEY_TOP_UP_OPENING_PLACE", topUpOpeningPlace)
                    putBoolean("KEY_HIDE_CURRENT_CREDIT_COMPONENT", hideCurrentCredit)
                }
            }
        }
    }

    override fun getInteractorClass(): Class<IxroZoInteractor> = IxroZoInteractor::class.java
}
