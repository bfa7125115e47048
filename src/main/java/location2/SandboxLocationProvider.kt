/*
 * Builds a LocationProviderImpl by passing the location manager, cache, preferences, permission
 * store and crash logger straight to it, and also exposes a SandboxSupport instance as
 * sandBoxManager.
 */
package location2

import android.location.LocationManager
import app.sandbox2.SandboxSupport
import crashlytics.CrashlyticsLogger
import location.data.LocationPermissionStore
import location4.LocationProvider
import preferences.SharedPreferencesManager

internal class SandboxLocationProvider(
    manager: LocationManager?,
    private val locationCache: LocationProvider?,
    sharedPrefManager: SharedPreferencesManager,
    private val locationRepository: LocationPermissionStore,
    private val crashlytics: CrashlyticsLogger,
    val sandBoxManager: SandboxSupport
) : LocationProviderImpl(
    manager,
    locationCache,
    sharedPrefManager,
    locationRepository,
    crashlytics
)
