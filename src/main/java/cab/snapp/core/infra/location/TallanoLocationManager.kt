package cab.snapp.core.infra.location

import android.annotation.SuppressLint
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager

import androidx.core.location.LocationManagerCompat

import app.location3.isZeroOrNullValue
import app.ui.extensions.PermissionCallback as PermissionListener
import cab.tallano.core.infra.location.ILocationActivity
import cab.tallano.core.infra.location.repo.LocationRepository
import cab.tallano.snapplocationkit.contract.SnappLocationProvider
import cab.tallano.snapplocationkit.model.NullLocation

import io.reactivex.Observable
import io.reactivex.Single

/**
 * A class to manager location flow. it manages;
 * - Getting or Refreshing location
 * - Publish last fetched location.
 * - Check if location services is enabled.
 *
 */
class TallanoLocationManager(
    private val locationManager: LocationManager?,
    private val locationProvider: SnappLocationProvider?,
    private val locationRepository: LocationRepository
) {

    private val LOCATION_PERMISSION_NOT_GRANTED_MESSAGE = "Location permission not granted."
    private var _locationEnabled = true

    /**
     * Fetch currently showing location and return it.
     *
     * @param locationActivity
     * @return Single emitting the current location
     */
    @SuppressLint("MissingPermission")
    fun fetchCurrentlyShowingLocation(locationActivity: ILocationActivity?): Single<Location> {
        return Single.create { emitter ->
            if (locationActivity == null || locationActivity.isFinishing) {
                // An absent or finishing activity fails with a message-less Throwable. This tells
                // it apart from the permission error below.
                emitter.onError(Throwable())
                return@create
            }
            if (locationActivity.hasLocationPermissionGranted()) {
                if (locationProvider == null) {
                    emitter.onError(Throwable("Location not available."))
                    return@create
                }
                locationProvider.getLocation {
                    it?.let { location ->
                        emitter.onSuccess(location)
                    } ?: emitter.onError(Throwable("Location not available."))
                }
            } else {
                emitter.onError(Throwable(LOCATION_PERMISSION_NOT_GRANTED_MESSAGE))
            }
        }
    }

    /**
     * User to update and get ride data manager latest lat lng.
     */
    fun getLastAcceptedRideDestination(): Location {
        // The ride destination prefers the saved location over the fetched one, unlike
        // getLocation. Both end at the Tehran default, whose coordinates are non-zero.
        var destination = locationRepository.getLastLocationSaved()
        if (destination.isZeroOrNullValue()) {
            destination = locationRepository.getLastLocationFetched()
        }
        if (destination.isZeroOrNullValue()) {
            destination = locationRepository.getCentrOfTehran()
        }
        // The Tehran fallback is never null, so this assertion holds once the chain reaches it.
        return destination!!
    }

    /**
     * Get last location in order to;
     *   1. It can't be NULL, zero latitude and longitude.
     *   2. It falls back to center of Tehran in case it's zero or null.
     */
    fun getLocation(): Location {
        // The fetched location comes first here, then the saved one, then the fixed default.
        var location = locationRepository.getLastLocationFetched()
        if (location.isZeroOrNullValue()) {
            location = locationRepository.getLastLocationSaved()
        }
        // A NullLocation left by the check above is swapped for the saved location before the
        // final fallback.
        if (location is NullLocation) {
            location = locationRepository.getLastLocationSaved()
        }
        if (location.isZeroOrNullValue()) {
            location = locationRepository.getCentrOfTehran()
        }
        return location!!
    }

    /**
     * Refresh runs before the observable is returned. The repository uses a PublishSubject, so a
     * location published before the caller subscribes is not replayed.
     */
    fun getLocationObservable(activity: ILocationActivity?, refreshLocation: Boolean): Observable<Location> {
        // First refresh location then return observable.
        refreshLocation(activity, refreshLocation)
        return locationRepository.getLocationObservable()
    }

    /**
     * Check if last fetched location equals center of Tehran.
     */
    fun hasDefaultLocation(): Boolean {
        // This is true when getLocation ended on the default, compared by equality with the same
        // instance the repository returns.
        return getLocation() == locationRepository.getCentrOfTehran()
    }

    /**
     * Check if user has enabled/disabled the location services.
     */
    fun isLocationEnabled(): Boolean {
        // This starts as true and changes only in startGettingLocation, so it reads true before
        // any refresh has run.
        return _locationEnabled
    }

    /**
     * It refreshes the location based on the flag which tells if it need
     * to request the permission of fine/coarse or not. Then using refresh location API,
     * it updates the TallanoLocationModule and publish the new location on success.
     *
     * @param locationActivity
     * @param shouldRequestPermission
     */
    fun refreshLocation(locationActivity: ILocationActivity?, shouldRequestPermission: Boolean) {
        if (locationActivity == null || locationActivity.isFinishing) {
            return
        }
        if (locationActivity.hasLocationPermissionGranted()) {
            startGettingLocation()
        } else {
            // With no permission and no request allowed, nothing is asked for or published.
            if (shouldRequestPermission) {
                locationActivity.getLocationPermission(object : PermissionListener {

                    override fun onPermissionGranted() {
                        startGettingLocation()
                    }

                    override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                        val shouldShowRequestRationale = locationActivity.shouldShowRequestPermissionRationaleOfLocation()
                        // Once the flag is stored, this branch handles every later denial.
                        if (locationRepository.hasLocationPermissionsPermanentlyDenied()) {
                            // Permissions were already saved as permanently denied.
                            locationRepository.publishLocation(NullLocation("gps", true, true))
                        } else {
                            // The rationale is false right after a denial only when the user chose
                            // not to be asked again, so the flag is saved.
                            if (!shouldShowRequestRationale) {
                                // immediate denied permission
                                locationRepository.saveLocationPermissionsPermanentlyDenied(true)
                                locationRepository.publishLocation(NullLocation("gps", true))
                            } else {
                                // repeated denied permission
                                locationRepository.publishLocation(NullLocation("gps", true, false))
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Handles location edit result.
     *
     * @param locationActivity
     * @param exception Exception to start for result
     * @param requestCode
     */
    fun requestEditLocationSetting(locationActivity: ILocationActivity?, exception: Exception?, requestCode: Int) {
        // This returns silently when there is nothing to resolve or no live activity to resolve
        // it.
        if (exception == null || locationActivity == null || locationActivity.isFinishing) return
        try {
            locationActivity.handleResolutionForResultOfLocation(exception, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            // Only SendIntentException is caught and logged. Other exceptions reach the caller.
            e.printStackTrace()
        }
    }

    fun setLastAcceptedRideDestination(value: Location) {
        locationRepository.updateLastLocationSaved(value)
    }

    /**
     * Starts getting location by using TallanoLocationModule.
     */
    @SuppressLint("MissingPermission")
    fun startGettingLocation() {
        // Check if location is enabled.
        _locationEnabled = locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

        // The enabled flag is set just above, and a null LocationManager counts as disabled. A
        // refresh is requested before the last known location is read.
        locationProvider?.refreshLocation()
        locationProvider?.getLocation {
            it?.let {
                // The location is stored before it is published, so a subscriber that calls
                // getLocation sees the new value.
                locationRepository.updateLastLocation(it)
                locationRepository.publishLocation(it)
            }
        }
    }
}
