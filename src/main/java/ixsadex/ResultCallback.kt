/*
 * Supplies small reusable callbacks chosen by an integer: most branches cast the argument to
 * AppSnackbar and dismiss it, some return Unit, and others build empty defaults or print a
 * Throwable's stack trace.
 */
package ixsadex

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
import app.snackbar.AppSnackbar
import tallano.favorites.FavoriteResponse
import geo.place.SearchHistoryResponse
import migration.MigrationPreferenceKeys

/** Several callbacks in one class; [kind] selects the one that runs. */
class ResultCallback(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> (p1 as AppSnackbar).dismiss()
            // Reads the migration flag from preferences; a missing key yields true.
            1 -> (p1 as Preferences).get(
                key = MigrationPreferenceKeys.shouldMigrateKey
            ) ?: true
            2 -> (p1 as AppSnackbar).dismiss()
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> (p1 as AppSnackbar).dismiss()
            8 -> (p1 as AppSnackbar).dismiss()
            9 -> (p1 as AppSnackbar).dismiss()
            10 -> (p1 as AppSnackbar).dismiss()
            11 -> (p1 as AppSnackbar).dismiss()
            12 -> (p1 as AppSnackbar).dismiss()
            // Ignores the argument and returns a new empty preferences object.
            13 -> PreferencesFactory.createEmpty()
            14 -> Unit
            15 -> Unit
            // Casts to Int and returns whether it equals 2000; a non-Int argument throws
            // ClassCastException.
            16 -> {
                p1 as Int
                p1 == 2000
            }
            17 -> Unit
            18 -> (p1 as AppSnackbar).dismiss()
            19 -> (p1 as AppSnackbar).dismiss()
            20 -> (p1 as AppSnackbar).dismiss()
            21 -> (p1 as AppSnackbar).dismiss()
            22 -> Unit
            23 -> (p1 as AppSnackbar).dismiss()
            24 -> Unit
            25 -> (p1 as Throwable).printStackTrace()
            // Kinds 26 and 27 ignore the argument and build empty responses.
            26 -> FavoriteResponse(emptyList(), emptyList())
            27 -> SearchHistoryResponse(emptyList())
            28 -> Unit

            else -> (p1 as Throwable).printStackTrace()
        }
}
