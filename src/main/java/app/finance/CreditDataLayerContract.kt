/*
 * Debt is read as an RxJava Single of DebtResponse, and the credit for a given request place as a
 * Flow of NetworkResult whose failures carry a NetworkErrorException.
 */
package app.finance

import app.credithistory.CreditInfo
import app.debt.DebtResponse
import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/**
 * The balance and the debt on the passenger API.
 */
interface CreditDataLayerContract {
    val debt: Single<DebtResponse>
    fun getCredit(place: CreditRequest.PLACE): Flow<NetworkResult<NetworkErrorException, CreditInfo>>
}
