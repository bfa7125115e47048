/*
 * Implements the credit contract on the base instance of the app's network modules, under the v2
 * passenger prefix: debt is a GET on the total-debt endpoint wrapped by createNetworkSingle, and
 * credit is a POST on the credit endpoint whose body carries the requested place.
 */
package app.finance.datalayers

import app.credithistory.CreditInfo
import app.debt.DebtResponse
import app.finance.CreditDataLayerContract
import app.network2.ApiEndpoints
import app.network2.ApiEndpoints.ApiVersionPrefixes.v2Passenger
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.NetworkResult

class CreditDataLayer(
    private val network: ServiceInstances
) : BaseNetworkService(), CreditDataLayerContract {

    /**
     * Being a getter, this builds a new GET request and Single on every read of debt, so each
     * subscriber of a fresh read gets its own call.
     */
    override val debt: Single<DebtResponse>
        get() = createNetworkSingle(network.baseInstance.GET(v2Passenger + ApiEndpoints.totalDebt, DebtResponse::class.java))

    /**
     * The flow is cold: the POST is built and executed only when it is collected, and each
     * collection emits exactly one result.
     */
    override fun getCredit(place: CreditRequest.PLACE): Flow<NetworkResult<NetworkErrorException, CreditInfo>> = flow {
        emit(asSafeCoroutineBuilder(
            network.baseInstance.POST(v2Passenger + ApiEndpoints.credit, CreditInfo::class.java).setPostBody(CreditRequest(place.string))
        ).execute())
    }
}
