/*
 * Keeps the passenger's latest credit in a BehaviorSubject, so a new subscriber gets the last
 * published value at once. Server fetches, manual updates and resets each change or replace the
 * held entity and then push it through the subject. getCreditNew reads the subject's current value
 * synchronously. The initial all-zero entity is never published, so the subject stays empty, and
 * getCreditNew returns null, until the first reset, update or successful fetch.
 */
package cab.tallano.passenger.data.cab.credit

import cab.tallano.passenger.data.cab.credit.contract.SuperCreditContract
import cab.tallano.passenger.data.cab.credit.model.CreditEntity
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import cab.tallano.passenger.data_access_layer.network.requests.CreditRequest
import cab.tallano.passenger.data_access_layer.network.responses.CreditResponse
import config.RemoteConfig as TallanoConfigDataManager
import cab.snapp.passenger.data_managers.TallanoCreditDataManager
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * cab credit data manager
 */

class CabCreditDataManager(
    tallanoConfigDataManager: TallanoConfigDataManager,
    tallanoDataLayer: TallanoDataLayer,
    reportHelper: ReportManagerHelper
) : TallanoCreditDataManager(tallanoConfigDataManager, tallanoDataLayer, reportHelper),
    SuperCreditContract {
    /**
     *  create credit publish subject
     */
    private val creditPublishSubject = BehaviorSubject.create<CreditEntity>()
    /**
     * credit entity
     */

    private var credit = CreditEntity(0L, 0L, 0, 0, 0L, false, "")
    /**
     * reset credit values
     */

    override fun resetCredit() {
        // Reset changes the held entity in place, setting both balances to -1 and defaultWallet to
        // 1, then republishes that same instance.
        credit.apCredit= -1L
        credit.tallanoCredit= -1L
        credit.defaultWallet= 1
        creditPublishSubject.onNext(credit)
    }

    /**
     * get credit observable
     */

    override fun getCreditObservableNew(): Observable<CreditEntity> {
        return creditPublishSubject
    }


    /**
     * fetch credit values and request credit from server
     */
    override fun fetchAndRefreshCreditNew(place: CreditRequest.PLACE): Observable<CreditEntity> {
        // Each response is stored and published as a side effect, then converted again in map, so
        // the caller gets a separate entity from the one held here.
        return tallanoDataLayer.getCredit(place).doOnNext {
            if (it != null) {
                reportHelper.setCreditResponse(it)
                credit = convertToCreditEntity(it)
                creditPublishSubject.onNext(credit)
            }
        }.map {
            return@map convertToCreditEntity(it)
        }
    }

    /**
     * return current credit value, null if none was published yet
     */


    override fun getCreditNew(): CreditEntity? {
        return creditPublishSubject.value
    }


    /**
     * update credit data
     */

    override fun updateCreditNew(credit: CreditEntity) {
        this.credit = credit
        this.creditPublishSubject.onNext(this.credit)
    }
}

/**
 * Null apCredit and maxTopUpAmount become 0, and a null topUpLimitationMessage becomes an empty
 * string; the other fields copy across unchanged.
 */
private fun convertToCreditEntity(response: CreditResponse): CreditEntity {
    return CreditEntity(
        response.tallanoCredit,
        response.apCredit ?: 0L,
        response.defaultWallet,
        response.apAuthorized,
        response.maxTopUpAmount ?: 0L,
        response.isMaxTopUpForced,
        response.topUpLimitationMessage ?: ""
    )
}
