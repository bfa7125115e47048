/*
 * Holds one name and amount line of a debt payment, copied unchanged from the response by from().
 */
package app.debt.payment

import app.debt2.DebtPaymentMethodDetailsResponse

data class DebtPaymentModelDetails(val name: String, val amount: String) {
    companion object {
        fun from(model: DebtPaymentMethodDetailsResponse) =
            DebtPaymentModelDetails(
                name = model.name,
                amount = model.amount,
            )
    }
}
