/*
 * Gets a purchase from the injected remote data source and maps each emitted NetworkResult into a
 * domain PurchaseResult, passing failures through with their error.
 */
package purchase.data

import app.purchase.PurchaseRepositoryContract
import app.purchase.PurchaseRequest
import app.purchase.PurchaseResult
import app.result.NetworkResult
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pro.purchase.PurchaseRemoteDataSource

class PurchaseRepository @Inject constructor(private val purchaseRemoteDataSource: PurchaseRemoteDataSource) :
    PurchaseRepositoryContract {
    override fun purchase(
        purchaseRequest: PurchaseRequest
    ): Flow<NetworkResult<NetworkErrorException, PurchaseResult>> {
        // The mapping is lazy and runs once for each emission, only while the returned flow is
        // collected.
        return purchaseRemoteDataSource.purchase(purchaseRequest).map { purchaseResponse ->
            when (purchaseResponse) {
                is NetworkResult.Success -> {
                    // Only orderId, price and totalPrice are kept from the response data, in that
                    // order.
                    NetworkResult.Success(
                        PurchaseResult(
                            purchaseResponse.data.orderId,
                            purchaseResponse.data.price,
                            purchaseResponse.data.totalPrice
                        )
                    )
                }
                is NetworkResult.Failure -> {
                    // A new Failure is built because the success type changes, even though the
                    // error stays the same.
                    NetworkResult.Failure(purchaseResponse.error)
                }
            }
        }
    }
}
