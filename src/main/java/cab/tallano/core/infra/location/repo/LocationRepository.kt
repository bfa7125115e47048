package cab.tallano.core.infra.location.repo

import android.location.Location
import io.reactivex.Observable

/**
 * Where the location manager keeps the user's latest locations, publishes them and remembers a
 * location permission denied for good.
 */
interface LocationRepository {
    fun getCentrOfTehran(): Location

    fun getLastLocationFetched(): Location?

    fun getLastLocationSaved(): Location?

    fun getLocationObservable(): Observable<Location>

    fun hasLocationPermissionsPermanentlyDenied(): Boolean

    fun publishLocation(location: Location)

    fun saveLocationPermissionsPermanentlyDenied(permanentlyDenied: Boolean)

    fun updateLastLocation(lastLocation: Location?)

    fun updateLastLocationSaved(lastLocation: Location)
}
