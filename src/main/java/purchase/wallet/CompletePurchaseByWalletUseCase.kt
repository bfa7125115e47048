/*
 * Completes a wallet-paid purchase by passing the order parameters to the purchase repository and
 * returning its result flow, moved onto a dispatcher the caller chooses.
 */
package purchase.wallet

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.payment.model.PaymentOrderResultModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import order.completion.CompleteOrderParams
import purchase2.PurchaseRepository
import result.NetworkResult

class CompletePurchaseByWalletUseCase @Inject constructor(
    private val completePurchaseByWalletRepository: PurchaseRepository
) {
    fun execute(
        completeOrderParams: CompleteOrderParams,
        dispatcher: CoroutineDispatcher
    ): Flow<NetworkResult<NetworkErrorException, PaymentOrderResultModel>> {
        // flowOn moves only the repository's upstream work onto dispatcher, while the caller still
        // collects in its own context.
        return completePurchaseByWalletRepository.completePurchase(completeOrderParams).flowOn(dispatcher)
    }
}
