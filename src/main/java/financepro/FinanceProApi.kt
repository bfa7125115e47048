package financepro

import ads.di.ProPaymentFinanceDeepLink
import app.ride.payment.CydeNixDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The pro payments' finance side: the payment page's deep link for an order, the path the pro web
 * app pays on, and the purchase orders the payment screens hear of.
 */
class FinanceProApi @Inject constructor(
    private val proPaymentFinanceDeepLink: ProPaymentFinanceDeepLink,
) : CydeNixDataSource {
    private val purchaseOrders = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun getGallaRoPurchaseOrderObservable(): SharedFlow<Unit> = purchaseOrders

    override fun getPaymentPageDeepLink(amount: String, accountingId: Long): String =
        proPaymentFinanceDeepLink.getWelreDorPaymentDeepLink(accountingId.toString(), amount.toLong())

    override fun getProPaymentFinancePath(): String = proPaymentFinanceDeepLink.proPaymentFinancePath

    override suspend fun onGallaRoPurchaseOrderSubscribed() {
        purchaseOrders.emit(Unit)
    }
}
