/*
 * Completes a wallet-paid purchase by passing the order parameters to a remote data source and
 * reshaping its result flow to fit the PurchaseRepository contract. A success is rebuilt as a
 * PaymentOrderResultModel. A failure keeps its original error.
 */
package payment.wallet.data

import app.payment.model.PaymentOrderResultModel
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import order.completion.CompleteOrderParams
import payment.purchase.CompletePurchaseByWalletRemoteDataSource
import purchase2.PurchaseRepository
import result.NetworkResult

class CompletePurchaseByWalletRepositoryImpl @Inject constructor(private val completePurchaseByWalletRemoteDataSource: CompletePurchaseByWalletRemoteDataSource) :
    PurchaseRepository {

    override fun completePurchase(completeOrderParams: CompleteOrderParams): Flow<NetworkResult<NetworkErrorException, PaymentOrderResultModel>> {
        // The mapping runs once per emission, so every result the data source emits comes through
        // in the same order, one for one.
        return completePurchaseByWalletRemoteDataSource.complete(completeOrderParams).map { networkResult ->
            when (networkResult) {
                is NetworkResult.Success -> {
                    // Only the title and description from the response data are carried into the
                    // returned model.
                    NetworkResult.Success(PaymentOrderResultModel(title = networkResult.data.title, description = networkResult.data.description))
                }
                is NetworkResult.Failure -> {
                    // The failure is rebuilt because the success type changes, and the error
                    // object itself is passed on untouched.
                    NetworkResult.Failure(networkResult.error)
                }
            }

        }
    }
}
