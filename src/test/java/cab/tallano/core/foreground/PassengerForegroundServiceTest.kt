/*
 * Runs the ride's foreground service against the replacement ApiServer with a signed-in passenger.
 * signIn starts the server, fixes the device id, creates the account and registers the passenger.
 * Each test fetches the config before telling RideInfoManager about a requested ride, so the
 * switch is in place when the ride starts. Started-service intents are read off the shadow
 * application and fed to a service built by Robolectric. That service's shadow shows the
 * foreground notification and how the service stopped.
 */
package cab.tallano.core.foreground

import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.error.model.ErrorModel
import app.foreground.ServiceNotificationIds
import app.ride2.RideInfoManager
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.passenger.BaseApplication
import cab.tallano.snappnetwork.exceptions.NetworkErrorException.ServerErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ongoing ride's foreground service, as the ride's state manager that the application makes
 * starts and stops it with the ride's realtime channels, when the config's switch allows it.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerForegroundServiceTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Started fresh before each test and stopped after it.
     */
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        // A fixed ANDROID_ID is set before createAccount runs.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aRequestedRideRunsTheServiceWithItsNotificationUntilTheRideEnds() {
        server.config.setSwitch("isForegroundServiceEnabled", true)
        // Blocks until the config holding the switch has been fetched, before the ride manager is
        // used.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val manager = app.rideInfoManager() as RideInfoManager

        // Each of the ride's channels asks for the service; the type already running is not started again.
        manager.onRideRequestSucceed(RideResponse("ride-7", null, false))
        // Drains every queued service start until none is left; two are expected, both for
        // PassengerForegroundService.
        val starts = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(List(2) { PassengerForegroundService::class.java.name }, starts.map { it.component?.className })
        // The first intent creates the service and starts it with start id 1, which must put it in
        // the foreground with a notification.
        val service = Robolectric.buildService(PassengerForegroundService::class.java, starts[0]).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertNotNull(notification)
        // The second start, id 2, must keep the same notification and leave SPECIAL_USE as the
        // only active type.
        service.withIntent(starts[1]).startCommand(0, 2)
        assertEquals(notification, shadowOf(service.get()).lastForegroundNotification)
        assertEquals(setOf(ServiceNotificationIds.SPECIAL_USE), service.get().activeTypes)

        // The server cancels the ride: its channels stop, and the service goes with its notification.
        manager.onCancelRideRequestFailed(ServerErrorException(errorModel = ErrorModel().apply { status = 1018 }))
        // The cancel queues one more service intent. Delivered as start 3, it must stop the
        // foreground, remove the notification and stop the service.
        val stop: Intent = shadowOf(app).nextStartedService
        service.withIntent(stop).startCommand(0, 3)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
        assertTrue(shadowOf(service.get()).notificationShouldRemoved)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun withTheSwitchOffNoServiceStarts() {
        // The switch is never set here, so the fetched config leaves it off and the ride starts no
        // service.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        (app.rideInfoManager() as RideInfoManager).onRideRequestSucceed(RideResponse("ride-7", null, false))
        assertNull(shadowOf(app).nextStartedService)
    }
}
