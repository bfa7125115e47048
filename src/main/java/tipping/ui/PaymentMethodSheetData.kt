/*
 * Bundles the title, drawable icon and message for a payment-method error sheet.
 */
package tipping.ui

import androidx.annotation.DrawableRes
import text.TextResource

data class PaymentMethodSheetData(
    val title: TextResource,
    @DrawableRes val icon: Int,
    val message: TextResource
)
