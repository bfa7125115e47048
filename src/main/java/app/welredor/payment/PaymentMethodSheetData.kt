/*
 * Bundles a title, icon id and message text for a payment-method sheet.
 */
package app.welredor.payment

import text.TextResource

data class PaymentMethodSheetData(
    val title: TextResource,
    val icon: Int,
    val message: TextResource,
)
