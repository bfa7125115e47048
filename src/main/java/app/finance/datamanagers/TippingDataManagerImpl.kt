/*
 * Fetches tipping status per ride through the repository and tags it with the ride id. Each
 * successful fetch is republished through a BehaviorSubject that also takes manual updates, so new
 * observers get the latest pair at once.
 */
package app.finance.datamanagers

import io.reactivex.subjects.BehaviorSubject
import cab.tallano.finance.api.data.model.tipping.TippingStatus
import cab.tallano.finance.api.data.model.tipping.toTippingStatus
import javax.inject.Inject
import app.finance.datamanagers.TippingDataManager
import tipping2.TippingRepository
import io.reactivex.Single
import io.reactivex.Observable

class TippingDataManagerImpl @Inject constructor(
    val tippingPaymentDataLayer: TippingRepository
) : TippingDataManager {
    val tippingStatusSubject: BehaviorSubject<Pair<String, TippingStatus>> = BehaviorSubject.create()

    override fun getTippingStatus(rideId: String): Single<Pair<String, TippingStatus>> =
        tippingPaymentDataLayer.checkTippingStatus(rideId)
            .map { Pair(rideId, it.toTippingStatus()) }
            .doOnSuccess { tippingStatusSubject.onNext(it) }

    override fun observeTippingStatus(): Observable<Pair<String, TippingStatus>> =
        tippingStatusSubject.hide()

    /**
     * Pushes only to the local subject without calling the repository, so observers see this
     * status even though no server check was made.
     */
    override fun updateTipStatus(rideId: String, status: TippingStatus) {
        tippingStatusSubject.onNext(Pair(rideId, status))
    }

}
