/*
 * Keeps the latest ride payment status in a BehaviorSubject. update pushes a response,
 * getRidePayment reads the current one, and both observable getters follow later updates.
 */
package app.ride.state2

import io.reactivex.subjects.BehaviorSubject
import app.finance.datamanagers.MappedFunction
import app.provider.SwitchLambda
import app.ride.RidePaymentState as RidePaymentDataHolder
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import ride.model.RidePaymentEntity
import io.reactivex.Observable
import javax.inject.Inject

class RidePaymentState @Inject constructor() : RidePaymentDataHolder {
    private val paymentStatusSubject: BehaviorSubject<RidePaymentStatusResponse> = BehaviorSubject.create()

    /**
     * Returns null until update has been called at least once.
     */
    override fun getRidePayment(): RidePaymentStatusResponse? = paymentStatusSubject.getValue()

    /**
     * Each status is run through MappedFunction and then cast, so a mapped value that is not a
     * RidePaymentEntity ends the stream with an error.
     */
    override fun getPaymentSignals(): Observable<RidePaymentEntity> = getPaymentStatusObservable().map(MappedFunction(20, SwitchLambda(3)))
        .cast(RidePaymentEntity::class.java)

    /**
     * hide() stops callers from pushing values, and new subscribers get the latest status first.
     */
    override fun getPaymentStatusObservable(): Observable<RidePaymentStatusResponse> = paymentStatusSubject.hide()

    override fun update(ridePaymentStatusResponse: RidePaymentStatusResponse) {
        paymentStatusSubject.onNext(ridePaymentStatusResponse)
    }
}
