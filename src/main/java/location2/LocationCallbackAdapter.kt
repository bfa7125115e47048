/*
 * Receives location callbacks for a LocationProviderImpl. Each location is stored as the
 * provider's lastLocation, cached as an Update when it is non-zero and not a NullLocation, and
 * pushed to locationSubject when it is non-zero. The mode decides how a null location is handled.
 */
package location2

import android.location.Location
import app.location3.isZeroOrNullValue
import cab.snapp.core.infra.location.LocationRequestType
import cab.tallano.snapplocationkit.model.NullLocation

internal class LocationCallbackAdapter(
    private val provider: LocationProviderImpl,
    private val mode: Int
) : (Location?) -> Unit {
    // Mode 0 requires a location; any other mode ignores a null location.
    override fun invoke(location: Location?) {
        when (mode) {
            0 -> {
                // In mode 0, lastLocation is overwritten before any check, even with null.
                provider.lastLocation = location
                // Caching skips zero or null values and NullLocation instances, while the emit
                // check below does not exclude NullLocation.
                if (!location.isZeroOrNullValue() && location !is NullLocation) {
                    provider.updateCachedLocation(location!!, LocationRequestType.Origin.Update)
                }
                if (!location!!.isZeroOrNullValue()) {
                    provider.locationSubject.onNext(location)
                }
            }

            else -> {
                // Other modes drop a null location entirely, leaving lastLocation unchanged and
                // emitting nothing.
                if (location != null) {
                    provider.lastLocation = location
                    if (!location.isZeroOrNullValue() && location !is NullLocation) {
                        provider.updateCachedLocation(location, LocationRequestType.Origin.Update)
                    }
                    if (!location.isZeroOrNullValue()) {
                        provider.locationSubject.onNext(location)
                    }
                }
            }
        }
    }
}
