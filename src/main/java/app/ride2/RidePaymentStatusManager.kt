/*
 * Tracks the current ride's payment status in RidePaymentState, starting at the loading status on
 * construction. updatePaymentStatus either stores a given response or fetches one by ride id
 * through performSingleRequest on the injected scope. Two PaymentStatusCallback objects are
 * passed, kind 0 storing the fetched response and kind 1 setting the error status.
 */
package app.ride2

import app.ride.RidePaymentState
import app.ride.RideState
import app.ride.payment.RidePaymentRepository
import app.ride.state3.RidePaymentStore
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import result.performSingleRequest
import ride.model.RidePaymentEntity
import io.reactivex.Observable

class RidePaymentStatusManager @Inject constructor(
  val cabStateAndId: RideState,
  val paymentDataHolder: RidePaymentState,
  val financeRideApi: RidePaymentRepository,
  val coroutineScope: CoroutineScope,
) : RidePaymentStore {
  /**
   * Observers see the loading status before any request has been made.
   */
  init {
    setRidePaymentStatusToLoading()
  }

  override fun getPaymentSignals(): Observable<RidePaymentEntity> = paymentDataHolder.paymentSignals

  override fun getPaymentStatusObservable(): Observable<RidePaymentStatusResponse> = paymentDataHolder.paymentStatusObservable

  override fun getRidePayment(): RidePaymentStatusResponse? = paymentDataHolder.ridePayment

  // status -1 marks a failed payment status request
  override fun setRidePaymentStatusToError() {
    RidePaymentStatusResponse(-1, "")
      .let(paymentDataHolder::update)
  }

  // status -2 marks a payment status request in progress
  override fun setRidePaymentStatusToLoading() {
    RidePaymentStatusResponse(-2, "")
      .let(paymentDataHolder::update)
  }

  override fun updatePaymentStatus(ridePaymentStatusResponse: RidePaymentStatusResponse?) {
    if (ridePaymentStatusResponse != null) {
      paymentDataHolder.update(ridePaymentStatusResponse)
    } else {
      // A null response means fetch; without a ride id the status becomes error and no request is
      // sent.
      val id = cabStateAndId.getRideId()

      if (id != null) {
        // Loading is set first so observers see a pending state until a callback replaces it.
        setRidePaymentStatusToLoading()
        performSingleRequest(
          financeRideApi.getRidePaymentStatus(id),
          coroutineScope,
          PaymentStatusCallback(this, 0),
          PaymentStatusCallback(this, 1)
        )
      } else {
        setRidePaymentStatusToError()
      }
    }
  }
}
