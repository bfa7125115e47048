/*
 * Drives ride links through the app's link handling. One test opens the launcher with a VIEW
 * intent and polls until it starts the next screen; the other calls the ride deep-link strategy's
 * dispatchDeepLink directly. In both, a link that is taken is only kept as pending, and
 * handleLocationForDeepLink with a device location is what applies it to the RideInfoManager. That
 * call must therefore come before the ride's locations, service type and voucher are read. Every
 * activity built is recorded in screens so the @After step tears it down in pause, stop, destroy
 * order.
 */
package deeplink3

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.ride2.RideInfoManager
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.app_starter.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The ride's links: taken by the app's link router, kept for the ride screen, applied to the ride. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkManagerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * A getter, so each read calls app.rideInfoManager() again instead of holding one instance.
     */
    private val ride get() = app.rideInfoManager() as RideInfoManager
    /**
     * The device location handed to handleLocationForDeepLink; the "here" link below takes it as
     * its origin.
     */
    private val here = Location("gps").apply { latitude = 35.70; longitude = 51.40 }

    /**
     * A rose ride link opened on the phone: the splash hands it to the app's link router, the ride's
     * strategy keeps it and opens the ride screen, whose main unit applies it with the location it
     * fetched: the rose service, origin and destination chosen, the voucher set.
     */
    @Test
    fun aRideLinkOpensTheRideScreenWithItsServiceOriginDestinationAndVoucher() {
        val server = ApiServer.start()
        // This test starts its own server instead of in a @Before, so it stops it in finally.
        try {
            // Sets up a package entry, a device id, permissions and an online Wi-Fi network before
            // the launcher is built.
            onlineHuaweiPhone()
            app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
            server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
            // setPackage keeps the intent to this app; the path carries the service name, origin,
            // destination and voucher, each read back below.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("tallano://rose/35.7219,51.3347/35.7575,51.41/OFF50")).setPackage(app.packageName)
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java, link).also { screens += it }.setup()
            var started: Intent? = null
            // Up to 200 rounds of 50 ms real sleep plus 50 ms of main-looper time, roughly 10 s of
            // real time at most. The sleep gives background work time, and the looper advance runs
            // posted tasks. Once an activity has started, the remaining rounds do nothing.
            repeat(200) {
                if (started == null) {
                    started = shadowOf(launcher.get()).nextStartedActivity
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                }
            }
            // The launcher opens a generic open link rather than the ride link, which stays
            // pending in the strategy.
            assertEquals("examplecab://open/", started?.data.toString())
            assertTrue(app.rideDeepLinkStrategy().hasAnyRidePendingDeepLink())

            // Applies the pending link with the device location; the checks below read what it
            // set.
            app.rideDeepLinkStrategy().handleLocationForDeepLink(here, false)

            assertTrue(app.rideStatusManager().isDestinationSelected())
            assertEquals(TallanoLatLng(35.7219, 51.3347), ride.rideLocations.originLatLng)
            assertEquals(TallanoLatLng(35.7575, 51.41), ride.rideLocations.destinationLatLng)
            // The link's service name rose becomes service type 3.
            assertEquals(3, ride.rideInfoDataHolder.defaultServiceType)
            assertEquals("OFF50", ride.rideInfoDataHolder.voucher)
            // Applying the link consumes it, so it is not applied a second time.
            assertFalse(app.rideDeepLinkStrategy().hasAnyRidePendingDeepLink())
        } finally {
            server.stop()
        }
    }

    /**
     * The link's last part: a re-order's stop is the ride's second destination (no voucher), the
     * super-app's recommended ride is marked as such; "here" starts where the passenger is; another
     * app's link is not taken and opens nothing.
     */
    @Test
    fun aStopIsASecondDestinationHereIsThePassengersPlaceAndOtherLinksAreLeft() {
        // A plain Activity with no app screen behind it, used as the context to dispatch from.
        val activity = Robolectric.buildActivity(Activity::class.java).also { screens += it }.setup().get()
        val strategy = app.rideDeepLinkStrategy()

        // An open path is not a ride link: dispatch returns false and starts nothing.
        assertFalse(strategy.dispatchDeepLink(activity, "tallano://open/main/ride_notification"))
        assertNull(shadowOf(activity).nextStartedActivity)

        // The fourth part is a point with an address, which becomes an extra destination instead
        // of a voucher.
        assertTrue(strategy.dispatchDeepLink(activity, "tallano://eco/35.72,51.33/35.75,51.41/35.76,51.42,Azadi Sq"))
        strategy.handleLocationForDeepLink(here, false)
        // The stop lands in mineTiaManager's aldeZaOptions as extraDestination, with the lat, lng
        // and address from the link.
        val stop = ride.mineTiaManager.aldeZaOptions.extraDestination?.value
        assertEquals(listOf(35.76, 51.42, "Azadi Sq"), listOf(stop?.lat, stop?.lng, stop?.formattedAddress))
        assertNull(ride.rideInfoDataHolder.voucher)

        // Clears what the previous link set, so the checks after it see only the new link.
        ride.reset()
        // A link with another scheme and host is also taken; its origin is here and its last part
        // marks a super-app recommended ride.
        assertTrue(strategy.dispatchDeepLink(activity, "example://ride/here/35.75,51.41/superapp_recom_ride"))
        strategy.handleLocationForDeepLink(here, false)
        // here resolves to the location passed to handleLocationForDeepLink, 35.70, 51.40.
        assertEquals(TallanoLatLng(35.70, 51.40), ride.rideLocations.originLatLng)
        assertTrue(ride.rideInfoDataHolder.isRoutedFromSuperAppRecomRide)
    }

    /**
     * Makes the emulated device look installed and online: an enabled package entry, a device id,
     * the network-state and notification permissions, and Wi-Fi with internet capability.
     */
    private fun onlineHuaweiPhone() {
        val hms = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = hms.packageName; applicationInfo = hms })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the capabilities to the current active network, so connectivity checks report
        // Wi-Fi with internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
