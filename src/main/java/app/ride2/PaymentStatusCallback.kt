package app.ride2

import cab.tallano.core.data.model.responses.RidePaymentStatusResponse

// kind 0 stores the received payment status, any other kind marks the request as failed
class PaymentStatusCallback(
  val manager: RidePaymentStatusManager,
  val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // Unchecked cast: a null or any other type here throws instead of updating.
        val data = p1 as RidePaymentStatusResponse

        manager.paymentDataHolder.update(data)
      }
      else -> {
        // The failure payload is ignored; only the error status is recorded.
        manager.setRidePaymentStatusToError()
      }
    }
  }
}
