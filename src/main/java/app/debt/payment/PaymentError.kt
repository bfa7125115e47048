/*
 * Base type for payment errors shown to the user, each carrying a message.
 */
package app.debt.payment

import text.TextResource

sealed class PaymentError {
    abstract val message: TextResource
}
