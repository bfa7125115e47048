package app.callbacks2

import app.payment.model2.Payment
import result.NetworkResult

/**
 * Where a top-up payment stands, as the top-up screen hears it: the gateway's page to open, paid,
 * failed, or given up by the user.
 */
sealed class PayStatus {
    data class PayProcessReady(val redirectUrl: String?) : PayStatus()

    object PayFinished : PayStatus()

    data class PayFailed(val error: Throwable) : PayStatus()

    object PayAborted : PayStatus()

    companion object {
        /**
         * A payment with a gateway page still to open is ready to process; one without is paid.
         */
        fun from(result: NetworkResult<Throwable, Payment>): PayStatus = when (result) {
            is NetworkResult.Failure -> PayFailed(result.error)
            is NetworkResult.Success -> if (result.data.redirectUrl.isNullOrEmpty()) PayFinished else PayProcessReady(result.data.redirectUrl)
        }
    }
}
