/*
 * Joins the formatted amount, a space and the localized rial label, then runs the whole string
 * through changeNumbersBasedOnCurrentLocale with the given context.
 */
package ride.rating.ui

import android.content.Context
import app.resources11.StringResources
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import cab.tallano.display.formatLong

fun formatWithCurrency(amount: Long, context: Context): String {
    val currency = context.getString(StringResources.rial)
    return (formatLong(amount) + " " + currency).changeNumbersBasedOnCurrentLocale(context)
}
