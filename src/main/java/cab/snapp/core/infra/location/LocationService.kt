/*
 * Declares the contract for getting the device location, both as Rx streams and as a coroutine
 * Flow tied to a subscriber name, plus one-off lookups of a precise or approximate location.
 * Callers can store a location in the cache under a source kind. Later lookups then choose among
 * sources through allowedSources and a ValidityPeriod. The companion holds the shared message
 * text, the subscriber name constants and a fixed fallback location.
 */
package cab.snapp.core.infra.location

import android.location.Location
import android.location.LocationManager
import app.location.LocationPermissionView
import app.location3.DisplayPeriod
import app.location3.ValidityPeriod
import kotlinx.coroutines.flow.Flow
import io.reactivex.Single
import io.reactivex.Observable

interface LocationService {

    fun getLocationObservable(view: LocationPermissionView?, refreshLocation: Boolean): Observable<Location>

    fun getLocationObservable(view: LocationPermissionView?, forceRefresh: Boolean, requestPermission: Boolean): Observable<Location>

    fun getLocationFlow(view: LocationPermissionView?, forceRefresh: Boolean, subscriberName: String, displayPeriod: DisplayPeriod): Flow<Location>

    /**
     * Takes the same kind of subscriber name as getLocationFlow and startGettingLocationUpdates,
     * and is null when omitted.
     */
    fun cancelLocationUpdates(subscriberName: String? = null)

    fun fetchCurrentlyShowingLocation(view: LocationPermissionView?): Single<Location>

    fun refreshLocation(view: LocationPermissionView?, forceRefresh: Boolean)

    fun hasDefaultLocation(): Boolean

    /**
     * lastKnownLocation reads this property by default, so an implementation that only supplies
     * location still serves lastKnownLocation.
     */
    @Deprecated(message = "This property will be removed by end of Q3-1402. Use this.getPreciseLocation() function instead.", replaceWith = ReplaceWith("this.getPreciseLocation()"))
    val location: Location?

    fun requestEditLocationSetting(view: LocationPermissionView?, e: Exception?, requestCode: Int)

    fun isLocationEnabled(): Boolean

    /** The last location the service holds, or null before the first. */
    fun lastKnownLocation(): Location? = location

    /**
     * Takes only a LocationSourceKind, never RealTimeGpsOption. Each kind matches one
     * TimedLocationSource subclass through TimedLocationSource.fromSourceType.
     */
    fun updateCachedLocation(location: Location, sourceKind: LocationRequestType.LocationSourceKind)

    /**
     * The OrNull variants give null where no allowed source has a usable location;
     * allowedSources limits which request types may supply it.
     */
    fun getPreciseLocationOrNull(validityPeriod: ValidityPeriod, vararg allowedSources: LocationRequestType): LocationSource?

    fun getPreciseLocationOrDefault(validityPeriod: ValidityPeriod, vararg allowedSources: LocationRequestType): LocationSource

    /**
     * Unlike the OrNull variants, the OrDefault variants are declared to return a non-null
     * LocationSource.
     */
    fun getApproximateLocationOrNull(validityPeriod: ValidityPeriod, vararg allowedSources: LocationRequestType): LocationSource?

    fun getApproximateLocationOrDefault(validityPeriod: ValidityPeriod, vararg allowedSources: LocationRequestType): LocationSource

    /**
     * The subscriber name is optional here, as it is in cancelLocationUpdates.
     */
    fun startGettingLocationUpdates(subscriberName: String? = null)

    companion object {
        const val LOCATION_PERMISSION_NOT_GRANTED_MESSAGE: String = "Location permission not granted."
        // Values for the String subscriberName parameters above.
        const val DEFAULT_LIVE_LOCATION_SUBSCRIBER_NAME : String = "DEFAULT"
        const val CHAT_LIVE_LOCATION_SUBSCRIBER_NAME : String = "CHAT"

        // A single Location instance, made once when the companion is first used, with provider
        // GPS_PROVIDER and only latitude and longitude set.
        @Deprecated("This property will be removed from public api by end of Q3-1402.")
        val centerOfTehranLocation: Location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.670010667
            longitude = 51.383363521
        }
    }
}
