/*
 * Possible payment outcomes: success and failure carry a payload, while canceled, pending, idle
 * and dismissed are payload-free singletons.
 */
package payment.result.model

sealed class PaymentResult<out T> {
    data class SuccessPayment<T>(val data: T) : PaymentResult<T>()
    data class FailedPayment<T>(val data: T) : PaymentResult<T>()
    object Canceled : PaymentResult<Nothing>()
    object Pending : PaymentResult<Nothing>()
    object Idle : PaymentResult<Nothing>()
    object Dismissed : PaymentResult<Nothing>()
}
