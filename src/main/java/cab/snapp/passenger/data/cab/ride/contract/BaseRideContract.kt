/*
 * Adds the ride signal streams and a deeplink check to the state queries inherited from
 * BaseRideStateContract.
 */
package cab.snapp.passenger.data.cab.ride.contract

import cab.snapp.passenger.data.cab.ride.model.RidePaymentEntity
import io.reactivex.Observable

interface BaseRideContract : BaseRideStateContract {
    fun getRideSignals(): Observable<Int>
    fun getPaymentSignals(): Observable<RidePaymentEntity>
    fun hasAnyRideDeeplink(): Boolean
}
