package app.location3

import app.location.LocationPermissionView
import cab.tallano.core.infra.location.RequestPermissionFrequencyPolicy

/**
 * Decides whether the location permission may be asked for now, under a frequency policy, and
 * keeps what it needs for that: when it was last asked for, and whether the user refused for good.
 */
interface PermissionHandler {
    suspend fun checkPermission(
        locationPermissionView: LocationPermissionView,
        policy: RequestPermissionFrequencyPolicy,
    ): PermissionResult

    suspend fun onLocationPermissionDenied(locationPermissionView: LocationPermissionView?)

    suspend fun onLocationPermissionRequested()

    /** The check's answer; each on... runs its block when the answer is of its kind. */
    sealed class PermissionResult {
        data object Granted : PermissionResult()

        data class Denied(val isPermanent: Boolean) : PermissionResult()

        data class Failed(val policy: RequestPermissionFrequencyPolicy) : PermissionResult()

        inline fun onGranted(block: () -> Unit): PermissionResult = also { if (it is Granted) block() }

        inline fun onDenied(block: (Denied) -> Unit): PermissionResult = also { if (it is Denied) block(it) }

        inline fun onFailed(block: (Failed) -> Unit): PermissionResult = also { if (it is Failed) block(it) }
    }
}
