package app.transactions

import app.credithistory.CreditHistoryResponse
import app.network2.ApiEndpoints
import app.network2.ApiEndpoints.ApiVersionPrefixes.v2Passenger
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import io.reactivex.Single
import javax.inject.Inject

/**
 * The wallet's history on the app's base network module: the passenger's transactions, under the
 * passenger API's version.
 */
class TransactionsDataLayer @Inject constructor(
    private val networkModules: ServiceInstances,
) : BaseNetworkService() {

    fun getCreditData(): Single<CreditHistoryResponse> =
        createNetworkSingle(networkModules.baseInstance.GET(v2Passenger + ApiEndpoints.creditHistory, CreditHistoryResponse::class.java))
}
