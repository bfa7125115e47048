package currency

import android.content.Context
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import cab.tallano.display.formatLong
import cab.tallano.passenger.PassengerStringResources

/**
 * Amounts as the payment screens show them: grouped digits, and with the currency's name the digits
 * of the app's language.
 */
object CurrencyFormatter {
    @JvmStatic
    fun formatMoney(amount: Double): String = formatLong(amount.toLong())

    @JvmStatic
    fun formatWithCurrency(context: Context, amount: Long): String =
        (formatLong(amount) + " " + context.getString(PassengerStringResources.payment_rial_currency))
            .changeNumbersBasedOnCurrentLocale(context)

    @JvmStatic
    fun formatWithCurrency(context: Context, amount: Double): String = formatWithCurrency(context, amount.toLong())
}
