/*
 * Fetches one page of club transactions from the loyalty API instance with a GET request and
 * returns the outcome as a NetworkResult. TransactionPagingSource calls it with its reference time
 * cursor and optional club id.
 */
package app.club.transaction

import app.club.data.LoyaltyApiProvider
import app.network.request.asSafeCoroutineBuilder
import club.evvatro.ClubTransactionResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

internal open class TransactionRemoteDataSourceImpl @Inject constructor(
    private val clubNetworkModules: LoyaltyApiProvider,
) : TransactionsApi {

    override suspend fun fetchTransactions(
        referenceTime: String?,
        clubId: Long?,
    ): NetworkResult<NetworkErrorException, ClubTransactionResponse> {
        // The path is "v2/user/" followed by the club URL that clubTransaction builds from the
        // cursor and club id.
        return clubNetworkModules.loyaltyInstance.GET(
            "v2/user/" + LoyaltyApiProvider.ClubUrls.clubTransaction(referenceTime, clubId),
            ClubTransactionResponse::class.java,
        ).asSafeCoroutineBuilder().execute()
    }
}
