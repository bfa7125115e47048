/*
 * Turns a Transaction into a TransactionInfo for display, using the view's context for strings and
 * locale-aware digits. getTransactionInfo formats the Jalali time and date, picks the amount and
 * credit direction from debtor and creditor, and takes the description from getTransactionType.
 * Debtor is checked before creditor throughout, so a positive debtor decides the amount, label and
 * icon even when creditor is also positive.
 */
package app.transaction.mapper

import android.view.View
import app.resources3.Drawable2 as DrawableR
import app.resources3.StringR
import app.transaction.TransactionInfo
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.formatDouble
import app.ui.extensions.getJalaliDateCalendarTool
import app.ui.extensions.getJalaliTime
import app.ui.extensions.getString
import cab.tallano.core.data.model.Transaction
import kotlin.math.abs

fun Transaction.getTransactionInfo(view: View): TransactionInfo {
    val transactionReference = transactionReference
    val transactionTime = createdAt.getJalaliTime()
        .changeNumbersBasedOnCurrentLocale(view.context)
    // A null calendar result or null Iranian date yields an empty string rather than null.
    val transactionDate = createdAt.getJalaliDateCalendarTool()?.iranianDate
        ?.changeNumbersBasedOnCurrentLocale(view.context) ?: ""
    val transactionType = getTransactionType(view)
    // Example: debtor 0 and creditor 2500.0 give 2500.0 formatted; when neither is positive, 0.0
    // is formatted rather than an empty value.
    val transactionPrice = abs(if (debtor > 0) debtor else if (creditor > 0) creditor else 0.0).formatDouble()
        .changeNumbersBasedOnCurrentLocale(view.context)
    // Stays empty when neither debtor nor creditor is positive, matching the null icon below.
    var priceTypeString = ""
    if (debtor > 0) {
        priceTypeString = view.getString(StringR.credit_decreased, "").orEmpty()
    } else if (creditor > 0) {
        priceTypeString = view.getString(StringR.credit_raised, "").orEmpty()
    }
    var priceTypeIcon: Int? = null
    if (debtor > 0) {
        priceTypeIcon = DrawableR.payment_ic_credit_decreased_24dp
    } else if (creditor > 0) {
        priceTypeIcon = DrawableR.payment_ic_credit_increased_24dp
    }
    return TransactionInfo(
        reference = transactionReference,
        time = transactionTime,
        date = transactionDate,
        description = transactionType,
        value = transactionPrice,
        action = priceTypeString,
        iconId = priceTypeIcon
    )
}

private fun Transaction.getTransactionType(view: View): String {
    // Falls back to a label chosen by the numeric transaction type code
    return description?.takeIf { it.isNotEmpty() }
        ?: when (transactionType) {
            4 -> view.getString(StringR.credit_cash_payment, "")
            5 -> view.getString(StringR.credit_cancel_ride, "")
            3 -> view.getString(StringR.credit_online_payment, "")
            6 -> view.getString(StringR.credit_for_refferal, "")
            7 -> view.getString(StringR.credit_for_voucher, "")
            8 -> view.getString(StringR.credit_for_initial, "")
            1 -> view.getString(StringR.credit_for_ride, "")
            9 -> view.getString(StringR.backpay_credit, "")
            10 -> view.getString(StringR.migration_from_taxiyaab, "")
            else -> view.getString(StringR.credit_default_type, "")
        }.orEmpty()
}
