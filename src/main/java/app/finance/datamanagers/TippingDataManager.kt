package app.finance.datamanagers

import cab.tallano.finance.api.data.model.tipping.TippingStatus
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A ride's tipping status: fetched for a ride, updated on the device, and heard as one stream of
 * (ride id, status) pairs. Written from its implementation, [TippingDataManagerImpl].
 */
interface TippingDataManager {
    fun getTippingStatus(rideId: String): Single<Pair<String, TippingStatus>>

    fun observeTippingStatus(): Observable<Pair<String, TippingStatus>>

    fun updateTipStatus(rideId: String, status: TippingStatus)
}
