/*
 * Holds the latest user credit in a BehaviorSubject so any screen can read it at once or observe
 * changes. fetchAndRefreshCredit pulls credit from the data layer, stores each response on the
 * report helper and then publishes it. updateCredit publishes a response obtained elsewhere, and
 * reset publishes a placeholder.
 */
package cab.snapp.passenger.data_managers

import config.RemoteConfig

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.tallano.passenger.data_access_layer.network.responses.CreditResponse
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class TallanoCreditDataManager(
    val tallanoConfigDataManager: RemoteConfig,
    val tallanoDataLayer: TallanoDataLayer,
    val reportHelper: ReportManagerHelper
) {

    /**
     * A BehaviorSubject replays its latest credit to each new subscriber; before the first
     * emission, getCredit returns null.
     */
    private val creditPublishSubject: BehaviorSubject<CreditResponse> = BehaviorSubject.create()

    /**
     * Fetches the user credit [CreditResponse], hands it to the report helper and publishes it through [getCreditObservable]
     * Credit has mainly 2 parts , 1) Tallano-Credit , 2) AP Credit
     */
    fun fetchAndRefreshCredit(place: CreditRequest.PLACE?): Observable<CreditResponse> {
        // The report-helper update and the publish run only when the caller subscribes to the
        // returned Observable.
        return tallanoDataLayer.getCredit(place)
            .doOnNext { creditResponse ->
                creditResponse?.let {
                    reportHelper.creditResponse = it
                    creditPublishSubject.onNext(it)
                }
            }
    }

    fun getCredit(): CreditResponse? = creditPublishSubject.value

    fun getCreditObservable(): Observable<CreditResponse> = creditPublishSubject.hide()

    /**
     * A null response is ignored, leaving the last published credit in place.
     */
    fun updateCredit(response: CreditResponse?) {
        response?.let { creditPublishSubject.onNext(it) }
    }

    fun reset() {
        CreditResponse()
            .apply {
                this.setApCredit(-1)
                this.setTallanoCredit(-1)
                this.setDefaultWallet(1)
            }.also {
                creditPublishSubject.onNext(it)
            }
    }
}
