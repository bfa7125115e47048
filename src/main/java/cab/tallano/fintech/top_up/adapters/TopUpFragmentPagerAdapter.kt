package cab.tallano.fintech.top_up.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.snapp.fintech.payment_manager.models.PaymentMethod
import cab.snapp.fintech.top_up.tallano_card.IxroZoController
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet.TallanoWalletController

/**
 * The older top-up sheet's pages, one a payment method: the Tallano card gets its code entry page
 * (without its own credit line: the sheet shows the credit), every wallet its amount page.
 */
class TopUpFragmentPagerAdapter(
    private val paymentTypes: List<PaymentMethod>,
    fragment: Fragment,
    private val topUpOpeningPlace: TopUpOpeningPlace
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = paymentTypes.size

    override fun createFragment(position: Int): Fragment {
        val paymentMethod = paymentTypes[position]
        return if (paymentMethod.type == Gateway.TALLANO_CARD) {
            IxroZoController.newInstance(true, topUpOpeningPlace)
        } else {
            TallanoWalletController.newInstance(paymentMethod.type, topUpOpeningPlace)
        }
    }
}
