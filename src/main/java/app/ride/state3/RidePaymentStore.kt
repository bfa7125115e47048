package app.ride.state3

import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import ride.model.RidePaymentEntity as PaymentSignal
import io.reactivex.Observable

/**
 * Store interface for ride payment status data.
 */
interface RidePaymentStore {
    fun getPaymentSignals(): Observable<PaymentSignal>

    /**
     * Get the current ride payment status.
     */
    fun getRidePayment(): RidePaymentStatusResponse?
    
    /**
     * Set the ride payment status to loading state.
     */
    fun setRidePaymentStatusToLoading()
    
    /**
     * Set the ride payment status to error state.
     */
    fun setRidePaymentStatusToError()
    
    /**
     * Update the payment status data in the store.
     * 
     * @param paymentStatusResponse RidePaymentStatusResponse containing the payment status data.
     */
    fun updatePaymentStatus(paymentStatusResponse: RidePaymentStatusResponse? = null)
    
    /**
     * Emits non-null responses, while getRidePayment may return null, so read the current value
     * with a null check.
     */
    fun getPaymentStatusObservable(): Observable<RidePaymentStatusResponse>
}
