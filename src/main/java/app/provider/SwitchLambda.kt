/*
 * A one-argument function object whose kind selects the action. It can turn a CharSequence into a
 * String, map a ride payment status response to a RidePaymentEntity, read the refresh state of
 * paging load states, dismiss a snackbar, test a character, or log a throwable as non-fatal.
 * Several kinds return Unit without touching the argument, and any unlisted kind dismisses a
 * snackbar.
 */
package app.provider

import app.snackbar.TallanoSnackbar
import androidx.paging.CombinedLoadStates
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsProvider
import ride.model.RidePaymentEntity
import store.StoredData

internal class SwitchLambda(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as CharSequence).toString()
            1 -> return (p1 as CharSequence).toString()
            2 -> return (p1 as CharSequence).toString()
            3 -> {
                val resp = p1 as RidePaymentStatusResponse
                val paymentStatus = resp.getPaymentStatus()
                // Only a paymentStatus of exactly 5 marks a refund, and a null status counts as
                // not refunded.
                val isRefund = paymentStatus != null && paymentStatus == 5
                // A missing text becomes an empty message.
                val message = resp.getText() ?: ""
                // Success means a status equal to 1, and the raw status is kept as the last field.
                return RidePaymentEntity(resp.getStatus() == 1, isRefund, message, resp.getStatus())
            }

            4 -> return (p1 as CombinedLoadStates).refresh
            5, 6 -> {
                (p1 as TallanoSnackbar).dismiss()
                return Unit
            }

            // Fallback value when the stored data is corrupted
            7 -> return StoredData()
            8, 9 -> {
                return (p1 as Char) == '-'
            }

            10 -> {
                val c = p1 as Char
                // Matches the letter T in either case.
                return c == 'T' || c == 't'
            }

            11, 12 -> {
                return (p1 as Char) == ':'
            }

            13 -> {
                val c = p1 as Char
                // ':' comes right after '9' in character order, so this accepts exactly the digits
                // '0' through '9'.
                return '0' <= c && c < ':'
            }

            14, 15, 16 -> {
                val throwable = p1 as Throwable
                // The throwable is reported to both AppMetrica and Firebase through the
                // crashlytics logger.
                CrashlyticsProvider.crashlytics.logNonFatalException(
                    throwable,
                    CrashlyticsProviders.AppMetrica,
                    CrashlyticsProviders.Firebase,
                )
                return Unit
            }

            17 -> {
                // Kinds 17, 18 and 21 through 24 ignore the argument and return Unit.
                return Unit
            }

            18 -> {
                return Unit
            }

            19, 20 -> {
                (p1 as TallanoSnackbar).dismiss()
                return Unit
            }

            21 -> {
                return Unit
            }

            22, 23 -> {
                return Unit
            }

            24 -> {
                return Unit
            }

            25, 26 -> {
                (p1 as TallanoSnackbar).dismiss()
                return Unit
            }

            27, 28 -> {
                (p1 as TallanoSnackbar).dismiss()
                return Unit
            }

            else -> {
                (p1 as TallanoSnackbar).dismiss()
                return Unit
            }
        }
    }
}
