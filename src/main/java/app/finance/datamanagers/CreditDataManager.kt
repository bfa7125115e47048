package app.finance.datamanagers

import app.credithistory.CreditInfo
import app.debt.Debt
import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/**
 * The passenger's balance and debt, fetched from the server and held for the screens that show them.
 */
interface CreditDataManager {
    val credit: CreditInfo?
    val creditObservable: Observable<CreditInfo>
    val debt: Single<Debt>
    fun observeDebts(): Observable<Debt>
    fun makeDebtsAsResolved()
    fun fetchAndRefreshCredit(place: CreditRequest.PLACE): Flow<NetworkResult<NetworkErrorException, CreditInfo>>
    fun reset()
    fun updateCredit(credit: CreditInfo?)
}
