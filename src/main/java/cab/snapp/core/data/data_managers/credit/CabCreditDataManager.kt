package cab.snapp.core.data.data_managers.credit

import config.RemoteConfig as TallanoConfigDataManager
import cab.snapp.core.data.data_managers.TallanoCreditDataManager
import cab.snapp.core.data.data_managers.credit.model.CreditEntity
import cab.snapp.core.data.model.requests.CreditRequest
import cab.snapp.core.data.model.responses.CreditResponse
import cab.snapp.core.infra.network.SnappDataLayer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class CabCreditDataManager @Inject constructor(
    tallanoConfigDataManager: TallanoConfigDataManager,
    tallanoDataLayer: SnappDataLayer
) : TallanoCreditDataManager(tallanoConfigDataManager, tallanoDataLayer) {

    private val creditPublishSubject: BehaviorSubject<CreditEntity> = BehaviorSubject.create()
    /**
     * This starting entity is never emitted, so the subject stays empty until a fetch or an
     * update.
     */
    private var credit: CreditEntity = CreditEntity(0, 0, 0, 0, 0L, false, "")

    /**
     * credit works based on Observer pattern as the value of credit can be change by buying or
     * charging and other subjects that can make value changes of it
     * so on fetching credit from server, we post the next value on its subject and from other modules
     * they get the changes by observing of that observable
     *
     * @param place Passing in the place the credit has been requested from.
     * this methods update with each changes that complete the observable,
     * beware of what you are listening to!
     *
     * @return the latest new instance of credit entity
     */
    override fun fetchAndRefreshCreditNew(place: CreditRequest.PLACE): Observable<CreditEntity> {
        // Each response replaces the cached credit and is pushed to subscribers before the caller
        // sees it. The caller gets a separate instance built by map, so changing it leaves the
        // cache alone.
        return tallanoDataLayer.getCredit(place)
            .doOnNext {
                it?.let { response ->
                    credit = convertToCreditEntity(response)
                    creditPublishSubject.onNext(credit)
                }
            }
            .map { convertToCreditEntity(it) }
    }

    /**
     * similar to getCredit unlike getting the latest value of credit as a single value, subscription of
     * a single observable may causes of memory leak, in best scenarios you are recommended to use getCreditObservableNew()
     * instead of this method.
     *
     * @return the latest value of Credit
     */
    override fun getCreditNew(): CreditEntity? {
        // Null until the first fetch or update, then the last emitted entity.
        return creditPublishSubject.value
    }

    /**
     * once you've updated the value of credit, you can set it value with this methods and inform other modules.
     * setting value of credit or any updates on it emits the latest instance of credit
     *
     * @param credit new CreditEntity
     */
    override fun updateCreditNew(credit: CreditEntity){
        // The caller's instance is stored and emitted as is. Changing it later changes the cache
        // too.
        this.credit = credit
        creditPublishSubject.onNext(credit)
    }

    /**
     * on any sort of transactions that may changes the credit value, use this methods
     * by calling this methods you are subscribed for any value change in credit and other modules that using
     * credit will be notified with your updated value of credit.
     */
    override fun getCreditObservableNew(): Observable<CreditEntity> {
        return creditPublishSubject
    }

    /**
     * resetting credit NOT server side credit
     */
    override fun resetCredit() {
        // This changes the cached entity in place. It is the same object last emitted, so
        // subscribers holding it see the new values even before onNext. With no fetch yet, the
        // starting zero entity gets these values.
        credit.apCredit = -1
        credit.tallanoCredit = -1
        credit.defaultWallet = 1

        creditPublishSubject.onNext(credit)
    }
}

/**
 * Arguments follow CreditEntity's constructor order.
 */
private fun convertToCreditEntity(response: CreditResponse): CreditEntity {
    return CreditEntity(
        response.tallanoCredit,
        response.apCredit,
        response.defaultWallet,
        response.apAuthorized,
        response.maxTopUpAmount,
        response.maxTopUpForced,
        response.topUpLimitationMessage
    )
}
