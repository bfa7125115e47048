/*
 * Keeps the latest credit and debt in BehaviorSubjects and exposes them as read-only streams
 * through hide(). The subjects are filled when fetches through dataLayer succeed or when callers
 * push values. credit reads the cached value synchronously and is null until the first emission.
 */
package app.finance.datamanagers

import io.reactivex.subjects.BehaviorSubject
import app.credithistory.CreditInfo
import app.debt.Debt
import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.finance.CreditDataLayerContract
import flows.onSuccessAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result.NetworkResult
import io.reactivex.Single
import io.reactivex.Observable

open class CreditDataManagerImpl @Inject constructor(
    val dataLayer: CreditDataLayerContract
) : CreditDataManager {
    val creditSubject: BehaviorSubject<CreditInfo> = BehaviorSubject.create()
    val debtSubject: BehaviorSubject<Debt> = BehaviorSubject.create()

    override val credit: CreditInfo?
        get() = creditSubject.value

    override val creditObservable: Observable<CreditInfo>
        get() = creditSubject.hide()

    override val debt: Single<Debt>
        get() = dataLayer.debt.map<Debt> { Debt.from(it) }.doOnSuccess { debtSubject.onNext(it) }

    override fun observeDebts(): Observable<Debt> = debtSubject.hide()

    override fun makeDebtsAsResolved() {
        // Does nothing if no debt has been emitted yet.
        debtSubject.value?.copy(0L, false, false)?.let {
            debtSubject.onNext(it)
        }
    }

    override fun fetchAndRefreshCredit(place: CreditRequest.PLACE): Flow<NetworkResult<NetworkErrorException, CreditInfo>> =
        dataLayer.getCredit(place).onSuccessAction {
            creditSubject.onNext(it)
        }

    override fun reset() {
        // Emits a fixed placeholder instead of clearing, so credit stays non-null after a reset.
        creditSubject.onNext(CreditInfo(-1L, -1L, 1))
    }

    override fun updateCredit(credit: CreditInfo?) {
        credit?.let(creditSubject::onNext)
    }
}
