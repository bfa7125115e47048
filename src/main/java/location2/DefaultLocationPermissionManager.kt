/*
 * Decides whether location permission may be requested, and records requests and denials in a
 * LocationPermissionStore. checkPermission returns Granted when the view reports the permission.
 * Otherwise it returns Failed or Denied according to the frequency policy, using the stored
 * last-request time and the permanent-denial flag. onLocationPermissionRequested stores the
 * current time, which hasPermissionRequestedForSameDay later compares with today. The ONCE_PER_DAY
 * check therefore depends on that timestamp having been saved.
 */
package location2

import app.location.LocationPermissionView
import app.location3.PermissionHandler
import app.ui.extensions.isTimeStampSameDayWith
import cab.tallano.core.infra.location.RequestPermissionFrequencyPolicy
import location.data.LocationPermissionStore
import java.util.Calendar
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DefaultLocationPermissionManager(
    private val locationRepository: LocationPermissionStore
) : PermissionHandler {

    override suspend fun checkPermission(
        locationPermissionView: LocationPermissionView,
        policy: RequestPermissionFrequencyPolicy
    ): PermissionHandler.PermissionResult =
        if (locationPermissionView.hasLocationPermissionGranted()) {
            PermissionHandler.PermissionResult.Granted
        } else {
            // Computed before the policy branch because both Denied results carry it; it is unused
            // when Failed is returned.
            val isPermanentDenial = isPermanentDenial(locationPermissionView)

            when (policy) {
                RequestPermissionFrequencyPolicy.ONCE_PER_DAY -> {
                    // Under ONCE_PER_DAY, a request already made on the same day yields Failed
                    // carrying the policy rather than Denied.
                    if (hasPermissionRequestedForSameDay()) {
                        PermissionHandler.PermissionResult.Failed(
                            policy
                        )
                    } else {
                        PermissionHandler.PermissionResult.Denied(
                            isPermanent = isPermanentDenial
                        )
                    }
                }

                // ALWAYS ignores the stored request time and reports Denied whenever permission is
                // missing.
                RequestPermissionFrequencyPolicy.ALWAYS -> {
                    PermissionHandler.PermissionResult.Denied(
                        isPermanent = isPermanentDenial
                    )
                }
            }
        }

    override suspend fun onLocationPermissionDenied(locationPermissionView: LocationPermissionView?) {
        locationPermissionView?.let {
            // The permanent-denial flag is saved only when the view says a rationale should be
            // shown; a null view does nothing.
            if(locationPermissionView.shouldShowRequestPermissionRationaleOfLocation()){
                locationRepository.saveLocationPermissionRequestPermanentlyDenied()
            }
        }
    }

    override suspend fun onLocationPermissionRequested() {
        locationRepository.updateLastPermissionRequestedTimeStamp(
            Calendar.getInstance().timeInMillis.toDuration(DurationUnit.MILLISECONDS)
        )
    }

    suspend fun isPermanentDenial(view: LocationPermissionView): Boolean {
        // A pending rationale means the user can still be asked, so this returns false without
        // reading the store; otherwise the stored flag decides.
        return if (view.shouldShowRequestPermissionRationaleOfLocation()) {
            false
        } else {
            locationRepository.hasLocationPermissionRequestPermanentlyDenied()
        }
    }

    suspend fun hasPermissionRequestedForSameDay(): Boolean {
        // The current time is turned into a Duration since the epoch, matching the type written by
        // onLocationPermissionRequested.
        val today = Calendar.getInstance().timeInMillis.toDuration(DurationUnit.MILLISECONDS)
        val lastTimeStampMillis = locationRepository.getLastPermissionRequestedTimeStamp()
        return today.isTimeStampSameDayWith(lastTimeStampMillis)
    }
}
