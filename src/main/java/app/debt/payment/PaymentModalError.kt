/*
 * A payment error shown as a modal, with its own title and icon.
 */
package app.debt.payment

import text.TextResource

data class PaymentModalError(val title: TextResource, val icon: Int, override val message: TextResource) : PaymentError()
