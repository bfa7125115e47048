/*
 * Sends a package purchase request and returns its outcome as a flow whose results may be null.
 */
package pro.purchase

import app.purchase.PurchaseRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import purchase.PurchaseDto
import result.NetworkResult

interface PurchaseRemoteDataSource {
    fun purchase(purchaseRequest: PurchaseRequest): Flow<NetworkResult<NetworkErrorException, PurchaseDto>?>
}
