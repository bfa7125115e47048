/*
 * Checks that the van marker manager writes the driver's ETA onto the origin marker of an accepted
 * ride, and clears that text once the driver has arrived while the marker stays visible at the
 * origin. The ride is a dynamic proxy over MapRideAdapter whose handler reads the local status
 * variable on every call. Reassigning status between two updateMarkersWithEta calls is therefore
 * enough to move the ride on. The ETA text comes from the real RideEtaMarkerUpdater and
 * RideEtaTextProvider, built on the app's string resources and on a RemoteConfig proxy that
 * answers null to every call.
 */
package app.map.ridemarker

import androidx.test.core.app.ApplicationProvider
import app.resource.ParameterizedStringResourceProvider
import app.resources2.MarkerState
import app.ride.type.EtaState
import app.ride.type.MapRideAdapter
import cab.tallano.core.data.model.Eta
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.ride_adapter.api.MapRideStatus
import cab.tallano.passenger.BaseApplication
import config.RemoteConfig
import eta.RideEtaMarkerUpdater
import eta.RideEtaTextProvider
import locale.LocaleManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SharedPreferencesManager
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class QuaraVanMarkerManagerImplTest {

    /** An accepted ride's 5-minute ETA shows on the origin marker in minutes; on arrival the text is cleared. */
    @Test
    fun theDriversEtaShowsOnTheOriginUntilArrival() {
        val context = ApplicationProvider.getApplicationContext<BaseApplication>()
        LocaleManager(SharedPreferencesManager(context))
        val origin = TallanoLatLng(35.7, 51.4)
        var status = MapRideStatus.STATE_RIDE_ACCEPTED
        // Calls are matched by JVM method name, so Kotlin properties show up as getRideStatus and
        // so on. Any other method returning primitive boolean gets false, because a proxy handler
        // that returns null for a primitive return type makes the call throw.
        val ride = Proxy.newProxyInstance(MapRideAdapter::class.java.classLoader, arrayOf(MapRideAdapter::class.java)) { _, method, _ ->
            when (method.name) {
                "getRideStatus" -> status
                "getOriginLatLng" -> origin
                "getMapRideEta" -> EtaState.WithEta(Eta(time = 5 * 60_000))
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as MapRideAdapter
        val config = Proxy.newProxyInstance(RemoteConfig::class.java.classLoader, arrayOf(RemoteConfig::class.java)) { _, _, _ -> null } as RemoteConfig
        val markers = QuaraVanMarkerManagerImpl(
            ride, RideEtaMarkerUpdater(RideEtaTextProvider(ParameterizedStringResourceProvider(context), config, ride), ride)
        )

        // The ETA of 5 * 60_000 = 300,000 ms is expected to read "5 Min" on the origin marker.
        markers.updateMarkersWithEta()
        assertEquals(MarkerState.Visible("5 Min", origin), markers.mapRideMarkerState().value.origin)

        // The handler reads status at each call, so the next update sees the arrival without
        // rebuilding anything.
        status = MapRideStatus.STATE_DRIVER_ARRIVED
        markers.updateMarkersWithEta()
        assertEquals(MarkerState.Visible(null, origin), markers.mapRideMarkerState().value.origin)
    }
}
