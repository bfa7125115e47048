/*
 * Holds the user's location state in three places: the latest fetched location in memory, a saved
 * location written through SharedPreferencesManager and mirrored in memory, and a stored flag for
 * permanently denied location permission. Locations pushed to publishLocation reach subscribers of
 * getLocationObservable, and both publishing and updates skip any location that isZeroOrNullValue
 * reports.
 */
package cab.snapp.core.infra.location.repo

import android.location.Location

import app.location3.isZeroOrNullValue
import cab.tallano.core.infra.location.repo.LocationRepository
import preferences.SharedPreferencesManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A LocationRepository implementation which keeps the latest location of user
 * and persists the saved location.
 *
 */
class TallanoLocationRepository(private val sharedPreferences: SharedPreferencesManager) : LocationRepository {

    /**
     * Cache of the saved location; getLastLocationSaved overwrites it from preferences whenever
     * the key exists.
     */
    private var _savedLocation: Location? = null
    private var _location: Location? = null
    private val CENTER_OF_TEH_LATITUDE = 35.670010667
    private val CENTER_OF_TEH_LONGITUDE = 51.383363521
    private val LOCATION_DATA_MANAGER_KEY_Ride_SAVED_LOCATION = "Location_Data_Manager_Key_Saved_Location"
    private val HAS_PERMANENTLY_DENIED_LOCATION_REQUEST = "HAS_PERMANENTLY_DENIED_LOCATION_REQUEST"

    private val centerOfTehranLocation: Location = Location("gps").apply {
        latitude = CENTER_OF_TEH_LATITUDE
        longitude = CENTER_OF_TEH_LONGITUDE
    }

    /**
     * A PublishSubject replays nothing, so a subscriber only gets locations published after it
     * subscribes; hide() stops callers from pushing values into it.
     */
    private val _locationPublishSubject: PublishSubject<Location> = PublishSubject.create()


    override fun getCentrOfTehran(): Location {
        return centerOfTehranLocation
    }

    /**
     * Returns most recently fetched location.
     */
    override fun getLastLocationFetched(): Location? {
        return _location
    }

    /**
     * Returns Saved location.
     */
    override fun getLastLocationSaved(): Location? {
        // When the key is absent, the cached value from an earlier updateLastLocationSaved is
        // returned, or null if there was none.
        if (sharedPreferences.containsKey(LOCATION_DATA_MANAGER_KEY_Ride_SAVED_LOCATION)) {
            _savedLocation = sharedPreferences.get(LOCATION_DATA_MANAGER_KEY_Ride_SAVED_LOCATION) as Location?
        }
        return _savedLocation
    }

    override fun getLocationObservable(): Observable<Location> = _locationPublishSubject.hide()

    /**
     * Tells if location permissions have been saved as permanently denied or not.
     */
    override fun hasLocationPermissionsPermanentlyDenied(): Boolean {
        if (sharedPreferences.containsKey(HAS_PERMANENTLY_DENIED_LOCATION_REQUEST)) {
            // A missing or non-true stored value counts as not denied.
            val hasLocationDenied = sharedPreferences.get(HAS_PERMANENTLY_DENIED_LOCATION_REQUEST) as Boolean?
            return hasLocationDenied == true
        }
        return false
    }

    override fun publishLocation(location: Location) {
        // A rejected location is dropped, so subscribers never receive it.
        if (!location.isZeroOrNullValue()) {
            _locationPublishSubject.onNext(location)
        }
    }

    override fun saveLocationPermissionsPermanentlyDenied(permanentlyDenied: Boolean) {
        sharedPreferences.put(HAS_PERMANENTLY_DENIED_LOCATION_REQUEST, true)
    }

    override fun updateLastLocation(lastLocation: Location?) {
        // A rejected location leaves the previous _location in place rather than clearing it.
        if (!lastLocation.isZeroOrNullValue()) {
            _location = lastLocation
        }
    }

    override fun updateLastLocationSaved(lastLocation: Location) {
        if (!lastLocation.isZeroOrNullValue()) {
            // Writes to preferences and updates the cache together, so later reads agree whether
            // or not the key is found.
            sharedPreferences.put(LOCATION_DATA_MANAGER_KEY_Ride_SAVED_LOCATION, lastLocation)
            _savedLocation = lastLocation
        }
    }
}
