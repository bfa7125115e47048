/*
 * Runs one of many small callback bodies chosen by actionType, casting the untyped argument to
 * what that case expects and returning a result or Unit. The cases cover gesture settings,
 * snackbar dismissal, throwable handling, camera-finish debouncing, DataStore corruption defaults
 * and navigation animations. A wrong argument type throws ClassCastException, and any id outside 0
 * to 28 reaches else.
 */
package app.map.mapview

import E2.a_2
import androidx.datastore.core.CorruptionException
import androidx.navigation.NavOptionsBuilder
import cab.tallano.core.data.model.preferences.RideProtoPreferences
import app.map.camera.CameraGestureHandler
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import app.device.id.DeviceIdProtoPreferences
import j2.g_2
import location.data.LocationPreferences
import app.resources4.AnimResources
import snackbar.AppSnackbar
import io.reactivex.Observable as z_2
import java.util.concurrent.TimeUnit

// Shared callback body for several UI callbacks; actionType selects which one runs.
class UiActionFunction(private val actionType: Int) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return when (actionType) {
            0 -> {
                value as GesturesSettings
                // Clears the focal point that the else branch of MapViewActionFunction sets to the
                // view center.
                value.focalPoint = null
            }

            1 -> {
                value as GesturesSettings
                value.scrollEnabled = true
            }

            2 -> {
                value as LocationPreferences
                // Returns the migration flag rather than changing anything.
                value.shouldMigrationFromSharedPreferences
            }

            3 -> {
                val snackbar = value as AppSnackbar
                // Cases 3 to 5, 8 to 10, 17, 28 and else all just dismiss the AppSnackbar they
                // receive.
                snackbar.dismiss()
            }

            4 -> {
                value as AppSnackbar
                value.dismiss()
            }

            5 -> {
                value as AppSnackbar
                value.dismiss()
            }

            6 -> {
                value as Throwable
                // Cases 7, 22, 23 and 24 only cast and discard the throwable; this case and case
                // 25 print its stack trace.
                value.printStackTrace()
            }

            7 -> {
                value as Throwable
                Unit
            }

            8 -> {
                (value as AppSnackbar).dismiss()
            }

            9 -> {
                (value as AppSnackbar).dismiss()
            }

            10 -> {
                (value as AppSnackbar).dismiss()
            }

            11 -> {
                value as CameraGestureHandler.CenterFinishedPayload
                val range = CameraGestureHandler.debounceRange
                val first = range.first
                val last = range.last
                val compareVal = value.debounceDuration
                // Inside the range the fixed limit is used, otherwise the payload's duration plus a margin.
                val delay = if (compareVal in first..last) {
                    CameraGestureHandler.debounceLimit
                } else {
                    value.debounceDuration + 100
                }
                // Example: if a debounceDuration of 900 lies outside the range, the delay is 1000
                // ms; the returned empty Observable emits nothing and completes after that delay.
                z_2.empty<Any>().delay(delay, TimeUnit.MILLISECONDS)
            }

            12 -> {
                value as CameraGestureHandler.CenterFinishedPayload
                // Unwraps the camera payload carried by the finish payload.
                value.cameraPayload
            }

            13 -> {
                // Int? accepts null, so this case never fails on a null argument.
                value as Int?
                Unit
            }

            14 -> {
                Unit
            }

            15 -> {
                Unit
            }

            16 -> {
                Unit
            }

            17 -> {
                (value as AppSnackbar).dismiss()
            }

            18 -> {
                value as CorruptionException
                // Cases 18 to 21 ignore the corruption error and return a fresh default instance
                // of a preferences type, or the result of g_2.createEmpty().
                RideProtoPreferences()
            }

            19 -> {
                value as CorruptionException
                DeviceIdProtoPreferences()
            }

            20 -> {
                value as CorruptionException
                g_2.createEmpty()
            }

            21 -> {
                value as CorruptionException
                LocationPreferences()
            }

            22 -> {
                value as Throwable
                Unit
            }

            23 -> {
                value as Throwable
                Unit
            }

            24 -> {
                value as Throwable
                Unit
            }

            25 -> {
                (value as Throwable).printStackTrace()
            }

            26 -> {
                (value as NavOptionsBuilder).anim(UiActionFunction(27) as a_2.() -> Unit)
            }

            27 -> {
                value as a_2
                value.enter = AnimResources.anim_slide_end_to_start_action
                value.exit = AnimResources.anim_slide_nothing
                value.popEnter = 0
                value.popExit = AnimResources.anim_slide_start_to_end_action
            }

            28 -> {
                value as AppSnackbar
                value.dismiss()
            }

            else -> {
                val snackbar = value as AppSnackbar
                snackbar.dismiss()
            }
        }
    }
}
