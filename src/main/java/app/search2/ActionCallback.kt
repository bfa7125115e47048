/*
 * Packs many small single-argument behaviours into one callable, with the constructor's actionType
 * choosing the branch for the life of the instance. The branches dismiss a snackbar, cast to
 * dispatcher types, read a migration flag, replace corrupt preferences, configure a Json builder,
 * log a non-fatal exception, or inspect SOS state. Most branches cast p1 with a hard as, so a
 * wrong argument type throws ClassCastException. Any actionType without a branch returns Unit.
 */
package app.search2

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.snackbar.TallanoSnackbar
import app.sos.model.SosInfo
import app.starter.HawkPreferencesMigration
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.safety.sos.api.SOSState
import coil.compose.AsyncImagePainter
import crashlytics.CrashlyticsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared single-argument callback; [actionType] selects which behaviour runs.
 */
internal class ActionCallback(private val actionType: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (actionType) {
            0 -> Unit
            1 -> {
                // Cases 1, 5, 6, 7, 12, 13, 14, 15, 19 and 24 all dismiss the snackbar passed in
                // and return what dismiss returns.
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            // Cases 2 and 3 use as?, so an argument of another type yields null instead of
            // throwing.
            2 -> p1 as? CoroutineDispatcher
            3 -> p1 as? ExecutorCoroutineDispatcher
            4 -> true
            5 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            6 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            7 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> {
                p1 as Preferences
                // A missing key defaults to true, so preferences that never stored the flag report
                // that migration should run.
                p1[HawkPreferencesMigration.shouldMigrateKey] ?: true
            }
            12 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            13 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            14 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            15 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            16 -> {
                // Cases 16 and 17 drop the corruption exception and return empty preferences in
                // place of the unreadable data.
                p1 as CorruptionException
                emptyPreferences()
            }
            17 -> {
                p1 as CorruptionException
                emptyPreferences()
            }
            // The assignment makes this branch return Unit.
            18 -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
            }
            19 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            20 -> {
                // Sends the same exception to both AppMetrica and Firebase, and p1 must be an
                // Exception.
                CrashlyticsProvider.crashlytics.logNonFatalException(
                    p1 as Exception,
                    CrashlyticsProviders.AppMetrica,
                    CrashlyticsProviders.Firebase,
                )
            }
            21 -> Unit
            22 -> p1 as AsyncImagePainter.State
            23 -> Unit
            24 -> {
                p1 as TallanoSnackbar
                p1.dismiss()
            }
            25 -> {
                p1 as SosInfo
                // Returns true for any SOS state other than NONE.
                p1.state != SOSState.NONE
            }
            26 -> Unit
            27 -> {
                p1 as SosInfo
                p1.state
            }
            28 -> {
                p1 as SOSState
                SOSState.isSOSRequestRunning(p1)
            }
            else -> Unit
        }
    }
}
