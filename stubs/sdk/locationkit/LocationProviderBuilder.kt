/*
 * Stand-in for the location kit (served by no registry here): its builder hands out the kit's client,
 * location4.LocationProvider, working over Android's own LocationManager (GPS, network and passive
 * providers) instead of Google's or Huawei's location services.
 */
package locationkit

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import location2.LocationModel
import location2.LocationModelWithError
import location4.LocationProvider

class LocationProviderBuilder(private val context: Context) {

    fun build(): LocationProvider =
        PlatformLocationProvider(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}

@SuppressLint("MissingPermission")
private class PlatformLocationProvider(private val locationManager: LocationManager) : LocationProvider {
    private val stream = PublishSubject.create<Location>()
    private var minDistanceM = 0f
    private var minTimeMs = 1000L
    private var updating = false
    private val listener = LocationListener { stream.onNext(it) }

    private fun providers() = locationManager.getProviders(true)

    override fun getLocation(cb: Function1<in LocationModel, Unit>) {
        val last = try {
            providers().mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            cb(LocationModelWithError(e))
            return
        }
        cb(if (last != null) LocationModel(last) else LocationModelWithError(IllegalStateException("No location yet.")))
    }

    override fun startLocationUpdates() {
        if (updating) return
        providers().forEach {
            locationManager.requestLocationUpdates(it, minTimeMs, minDistanceM, listener, Looper.getMainLooper())
        }
        updating = true
    }

    override fun stopLocationUpdates() {
        locationManager.removeUpdates(listener)
        updating = false
    }

    override fun restartLocationUpdates(minDistanceM: Float, minTimeMs: Long, fastestIntervalMs: Long) {
        this.minDistanceM = minDistanceM
        this.minTimeMs = minTimeMs
        if (updating) {
            stopLocationUpdates()
            startLocationUpdates()
        }
    }

    override fun refreshLocation() {
        providers().forEach {
            locationManager.requestSingleUpdate(it, listener, Looper.getMainLooper())
        }
    }

    override fun getLocationStream(): Observable<Location> = stream.hide()
}
