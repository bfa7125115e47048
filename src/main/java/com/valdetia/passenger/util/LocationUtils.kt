/*
 * Supplies location helpers: the great-circle distance between two coordinates, checks for whether
 * a GPS provider exists and is switched off, and a routine that asks the system to turn on
 * high-accuracy location. enableLocation keeps its Play services client in a file-level field
 * shared across calls. Its settings check answers asynchronously, and any resolution dialog
 * reports back to the activity's onActivityResult.
 */
package com.valdetia.passenger.util

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * The same distance in meters, so (0,0) to (0,1) gives about 111195.
 */
fun distanceM(
    lat1: Double, lon1: Double,
    lat2: Double, lon2: Double
) =
    distanceKm(lat1, lon1, lat2, lon2) * 1000

/**
 * Haversine formula with inputs in degrees: a is the squared half-chord between the points on a
 * unit sphere, and asin(√a) is half the central angle.
 */
fun distanceKm(
    lat1: Double, lon1: Double,
    lat2: Double, lon2: Double
): Double {
    val p = 0.017453292519943295    // Math.PI / 180, degrees to radians
    val a = 0.5 - cos((lat2 - lat1) * p) / 2 +
            cos(lat1 * p) * cos(lat2 * p) *
            (1 - cos((lon2 - lon1) * p)) / 2
    // 12742 km is the Earth's mean diameter, so doubling the half-angle is folded in. For (0,0) to
    // (0,1): a ≈ 0.0000762, √a ≈ 0.008727, and the result is about 111.2 km.
    return 12742 * asin(sqrt(a))
}

/**
 * Returns false when the location service is unavailable, because the null provider list falls
 * through to the elvis default.
 */
fun Context.hasGPSDevice(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    val providers = locationManager?.allProviders
    return providers?.contains(LocationManager.GPS_PROVIDER) ?: false
}

/**
 * True only when the device has a GPS provider and that provider is disabled. A missing
 * LocationManager counts as enabled, so the result is then false.
 */
fun Context.checkLocationIsOff(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: true
    return !gpsEnabled && hasGPSDevice()
}

/**
 * False when the fragment isn't attached to an activity.
 */
fun Fragment.checkLocationIsOff() = activity?.checkLocationIsOff() ?: false

fun Activity.enableLocation() {
    // Kept in a file-level field so onConnectionSuspended can reconnect. Each call disconnects
    // and replaces the previous client.
    googleApiClient?.disconnect()
    googleApiClient = GoogleApiClient.Builder(applicationContext)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {
                Log.d("LEE", "onConnected")
            }

            override fun onConnectionSuspended(cause: Int) {
                googleApiClient?.connect()
            }
        })
        .addOnConnectionFailedListener { connectionResult -> Log.d("Location error", "Location error " + connectionResult.errorCode) }.build()

    googleApiClient?.connect()

    val locationRequest = LocationRequest.create()
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    // Intervals are in milliseconds: 30000 between updates and 5000 at the fastest.
    locationRequest.interval = 30 * 1000.toLong()
    locationRequest.fastestInterval = 5 * 1000.toLong()
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

    builder.setAlwaysShow(true)

    val result =
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient!!, builder.build())
    result.setResultCallback { result ->
        val status = result.status
        // Only RESOLUTION_REQUIRED is acted on; success and all other codes fall through without
        // effect.
        when (status.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED //status code 6
            -> try {
                // Show the dialog by calling startResolutionForResult(), and check the result
                // in onActivityResult().
                status.startResolutionForResult(this, 1000)
            } catch (e: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }
}

private var googleApiClient: GoogleApiClient? = null
const val REQUEST_LOCATION = 199


/**
 * Does nothing when the fragment is detached, returning null instead of Unit.
 */
fun Fragment.enableLocation() = activity?.enableLocation()
