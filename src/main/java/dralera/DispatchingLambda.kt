/*
 * Implements many single-argument callbacks in one class: each instance fixes an index at
 * construction, and invoke casts its argument to the type that index expects and runs the matching
 * body. The bodies dismiss snackbars, read migration flags from safety or DataStore preferences,
 * supply defaults when DataStore reports corruption, push animation states into
 * AccessibilityAnimation's shared state flow, or ignore the argument and return Unit. An argument
 * of the wrong type for the index fails the cast with ClassCastException.
 */
package dralera

import app.accessibility.AccessibilityAnimation
import app.accessibility.AnimationState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import tallano.favorites.FavoriteResponse
import kotlinx.coroutines.flow.update
import map.control.MapControl
import prefs.MigrationPreferences
import app.safety.model.SafetyPreferences
import snackbar.AppSnackbar

/** Shared function object; [index] selects which lambda body runs. */
@Suppress("kotlin:S6530", "MagicNumber")
class DispatchingLambda(@JvmField val index: Int) : (Any?) -> Any? {

    override fun invoke(params: Any?): Any? {
        // Any index not listed, including negative ones, falls to the else branch and dismisses a
        // snackbar.
        return when (index) {
            0 -> {
                (params as GraphicsLayerScope).alpha = 0.54f
                // Returns Unit explicitly because an assignment is not an expression in Kotlin.
                Unit
            }
            1 -> (params as AppSnackbar).dismiss()
            2 -> (params as AppSnackbar).dismiss()
            3 -> (params as SafetyPreferences).shouldMigrationFromSharedPreferences
            // A missing key yields true, so preferences with no stored flag are read as needing
            // migration.
            4 -> (params as Preferences)[MigrationPreferences.shouldMigrateKey] ?: true
            // A scale of exactly 0f becomes DisabledAnimation; any other value, e.g. 1.5f, becomes
            // EnableAnimation(1.5f), and that state replaces the flow's current value.
            5 -> (params as Float).let { animatorDurationScale ->
                when (animatorDurationScale == 0f) {
                    true -> AnimationState.DisabledAnimation
                    false -> AnimationState.EnableAnimation(animatorDurationScale)
                }
            }.let { state -> AccessibilityAnimation.animationStateFlow.update { state } }
            6 -> (params as Exception).let {
                // The exception is not inspected; only when testAnimator is not running does it
                // call checkedByAnimation and push the reported state into the flow.
                if (!AccessibilityAnimation.testAnimator.isRunning)
                    AccessibilityAnimation.checkedByAnimation { state ->
                        AccessibilityAnimation.animationStateFlow.update { state }
                    }
                Unit
            }
            7 -> (params as AnimationState).let { state ->
                AccessibilityAnimation.animationStateFlow.update { state }
            }
            8 -> (params as MapControl).let { Unit }
            // Recovers from corrupt data with a fresh SafetyPreferences built from constructor
            // defaults.
            9 -> (params as CorruptionException).let { SafetyPreferences() }
            10 -> (params as FavoriteResponse).let { Unit }
            // Indices 11 through 20 and 24 only cast the argument to Throwable and return Unit.
            11 -> (params as Throwable).let { Unit }
            12 -> (params as Throwable).let { Unit }
            13 -> (params as Throwable).let { Unit }
            14 -> (params as Throwable).let { Unit }
            15 -> (params as Throwable).let { Unit }
            16 -> (params as Throwable).let { Unit }
            17 -> (params as Throwable).let { Unit }
            18 -> (params as Throwable).let { Unit }
            19 -> (params as Throwable).let { Unit }
            20 -> (params as Throwable).let { Unit }
            21 -> (params as AppSnackbar).dismiss()
            22 -> (params as AppSnackbar).dismiss()
            // Recovers from corrupt data with an empty Preferences, which case 4 then reads as
            // true.
            23 -> (params as CorruptionException).let { PreferencesFactory.createEmpty() }
            24 -> (params as Throwable).let { Unit }
            25 -> Unit
            26 -> (params as NetworkErrorException).let { Unit }
            27 -> (params as AppSnackbar).dismiss()
            28 -> (params as AppSnackbar).dismiss()
            else -> (params as AppSnackbar).dismiss()
        }
    }
}
