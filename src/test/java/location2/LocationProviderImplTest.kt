/*
 * Builds LocationProviderImpl over the shadowed LocationManager with a crash logger that does
 * nothing, a proxy permission store and a view that grants every request. Setup grants fine and
 * coarse location and enables GPS. The tests check that a live fix reaches an approximate-location
 * request, and that with no fix a precise request gets null while its default form gets the centre
 * of Tehran. They also check that a second one-shot flow still gets its fix after the first has
 * finished.
 */
package location2

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.location.LocationPermissionView
import app.location3.DisplayPeriod
import app.location3.ValidityPeriod
import app.ui.extensions.PermissionCallback
import cab.snapp.core.infra.location.LocationRequestType
import cab.snapp.core.infra.location.LocationService
import cab.snapp.core.infra.location.LocationSource
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import cab.tallano.report.crashlytics.CrashlyticsProviders
import location.data.LocationPermissionStore
import locationkit.LocationProviderBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.SharedPreferencesManager
import java.lang.reflect.Proxy
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class LocationProviderImplTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }

    // The provider keeps the permission store for the permission manager; it reads nothing from it.
    private val permissionStore = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationPermissionStore::class.java)) { _, _, _ -> null } as LocationPermissionStore

    private val grantedView = object : LocationPermissionView {
        override fun getLocationPermission(locationPermissionCallback: PermissionCallback) = locationPermissionCallback.onPermissionGranted()
        override fun hasLocationPermissionGranted() = true
        override fun handleResolutionForResultOfLocation(e: Exception, requestCode: Int) = Unit
        override fun shouldShowRequestPermissionRationaleOfLocation() = false
        override fun isFinishing() = false
    }

    private val service: LocationService = LocationProviderImpl(
        locationManager, LocationProviderBuilder(app).build(), SharedPreferencesManager(app), permissionStore, crashlytics
    )

    /**
     * Each fix is stamped with the current time and a 5 m accuracy.
     */
    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
        accuracy = 5f
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun deviceFixReachesTheConfigRequestsApproximateLocation() {
        shadowOf(locationManager).simulateLocation(fix(35.6891, 51.3891))
        service.refreshLocation(grantedView, true)

        // As the config request asks for it: the live fix first, rounded up to two decimals.
        val source = service.getApproximateLocationOrNull(
            ValidityPeriod.Limited(7.days),
            LocationRequestType.RealTimeGpsOption(false),
            LocationRequestType.LocationSourceKind.GpsKind
        )
        // The answer must come from the real-time GPS branch, not from any other LocationSource.
        assertTrue(source is LocationSource.NullableLocationSource.RealTimeGPS)
        // 35.6891 comes back as 35.69 and 51.3891 as 51.39, checked to within 1e-9.
        assertEquals(35.69, source!!.location.latitude, 1e-9)
        assertEquals(51.39, source.location.longitude, 1e-9)
        // isLocationEnabled reflects the location setting turned on in setUp.
        assertTrue(service.isLocationEnabled())
    }

    @Test
    fun withoutAnyLocationTheCallersGetNullThenTehransCentre() {
        // No fix has been simulated, so the refresh has nothing to take.
        service.refreshLocation(grantedView, true)

        // Even with unlimited validity the precise request gets null, as no location was ever had.
        assertEquals(null, service.getPreciseLocationOrNull(ValidityPeriod.Unlimited))
        val fallback = service.getPreciseLocationOrDefault(ValidityPeriod.Unlimited)
        assertTrue(fallback is LocationSource.DefaultSource)
        // The default form instead returns a DefaultSource holding the service's
        // centerOfTehranLocation.
        assertEquals(LocationService.centerOfTehranLocation, fallback.location)
    }

    /** A one-shot location asked for after an earlier one-shot had its fix (and let the shared stream go) still gets the next fix. */
    @Test
    fun aSecondOneShotLocationAfterAFinishedOneGetsItsFix() {
        val fixes = mutableListOf<Double>()
        // Unconfined launches start collecting in this thread at once, so each flow is listening
        // before its fix is simulated.
        val collecting = CoroutineScope(Dispatchers.Unconfined)
        collecting.launch { service.getLocationFlow(grantedView, false, "first", DisplayPeriod.OneShot).collect { fixes += it.latitude } }
        shadowOf(locationManager).simulateLocation(fix(35.70, 51.40))
        // Idling the main looper delivers the simulated fix to the listening flow.
        shadowOf(Looper.getMainLooper()).idle()

        // The second one-shot flow starts only after the first has taken its fix.
        collecting.launch { service.getLocationFlow(grantedView, false, "second", DisplayPeriod.OneShot).collect { fixes += it.latitude } }
        // five seconds on, past the updates' one-second interval
        shadowOf(locationManager).simulateLocation(fix(35.75, 51.45).apply { elapsedRealtimeNanos = 5_000_000_000 })
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling the scope stops both collectors.
        collecting.cancel()

        // Exactly two entries in order: had the second flow also been handed the earlier 35.70,
        // the list would read 35.70, 35.70, 35.75 and fail.
        assertEquals(listOf(35.70, 35.75), fixes)
    }
}
