/*
 * A fragment for one wallet page of the older top-up sheet's pager. The base controller builds the
 * page from the pieces this class supplies: the view binding, the layout id, a new router and
 * presenter, and the interactor's class. newInstance puts the gateway and the opening place into
 * the arguments bundle under the interactor's keys, which is how the page learns which wallet it
 * serves.
 */
package cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.fintech.R
import cab.tallano.fintech.databinding.PaymentTopUpPaymentTypeTallanoWalletBinding
import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * A wallet's page of the older top-up sheet's pager: its credit, and an amount to top it up by.
 */
class TallanoWalletController : BaseControllerWithBinding() {

    /**
     * Inflated with attach false. The fragment's container attaches the view, and attaching it
     * here too would add it twice.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PaymentTopUpPaymentTypeTallanoWalletBinding.inflate(inflater, container, false)

    /**
     * The same layout that the binding inflates.
     */
    override fun getLayout(): Int = R.layout.payment_top_up_payment_type_tallano_wallet

    override fun buildRouter() = TallanoWalletRouter()

    override fun buildPresenter() = TallanoWalletPresenter()

    /**
     * Only the class is returned; the base controller creates the interactor instance itself.
     */
    override fun getInteractorClass() = TallanoWalletInteractor::class.java

    companion object {
        /**
         * Both values are stored as Serializable under the interactor's own key constants, so the
         * writer and the reader always use the same keys.
         */
        fun newInstance(gateway: Gateway, topUpOpeningPlace: TopUpOpeningPlace): TallanoWalletController {
            return TallanoWalletController().apply {
                arguments = Bundle().apply {
                    putSerializable(TallanoWalletInteractor.KEY_GATEWAY, gateway)
                    putSerializable(TallanoWalletInteractor.KEY_TOP_UP_OPENING_PLACE, topUpOpeningPlace)
                }
            }
        }
    }
}
