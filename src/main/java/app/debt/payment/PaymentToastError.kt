/*
 * A payment error that carries only a message, shown as a toast.
 */
package app.debt.payment

import text.TextResource

data class PaymentToastError(override val message: TextResource) : PaymentError()
