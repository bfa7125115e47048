/*
 * Delivers push messages to TallanoFirebaseMessagingService and checks the notifications posted
 * through the shadow NotificationManager and, for a ride-started push, the event on
 * RideStartedBus. receive first checks that the manifest's single handler for the messaging event
 * is this service. It then creates the service with Robolectric and passes it a RemoteMessage
 * built from the given data pairs. The tests vary the source, channel, deep link and event type
 * keys, and check which channel, text and content intent each push ends up with.
 */
package cab.tallano.passenger.services

import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.ride3.MireVikStartedEventModel
import app.ride3.RideStartedBus
import cab.tallano.passenger.BaseApplication
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The push messaging service, as the device's push service reaches it through the manifest: a
 * WebEngage push goes through the app's push callbacks and router to the handler that claims it.
 */
@RunWith(RobolectricTestRunner::class)
class TallanoFirebaseMessagingServiceTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * A getter, so each read lists every notification posted so far in the test, not a snapshot.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() = server.stop()

    private fun receive(vararg data: Pair<String, String>) {
        // single() fails the test if no service, or more than one, handles the messaging event for
        // this package.
        val target = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0,
        ).single().serviceInfo.name
        assertEquals(TallanoFirebaseMessagingService::class.java.name, target)
        // A fresh service is created for each message; the notifications still build up in the one
        // NotificationManager.
        val service = Robolectric.buildService(TallanoFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("passenger@push").setData(mapOf(*data)).build())
    }

    @Test
    fun aSuperAppPushShowsOnTheSuperAppChannelAndOpensItsLink() {
        receive(
            "source" to "webengage", "title" to "<b>Club</b> points", "message" to "Your <i>points</i> are in",
            "channel" to "super_app", "deep_link" to "examplesuperapp://open/club", "payload" to "{\"id\":7}",
        )

        val notification = notifications.single()
        assertEquals("super_app", notification.channelId)
        // The HTML tags in title and message are stripped from the shown text.
        assertEquals("Club points", notification.extras.getString("android.title"))
        assertEquals("Your points are in", notification.extras.getString("android.text"))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        assertEquals("examplesuperapp://open/club", opens.dataString)
        // The payload string rides on the content intent as an extra.
        assertEquals("{\"id\":7}", opens.getStringExtra("payload"))
    }

    @Test
    fun pushesTheRouterDoesNotClaim() {
        // An empty deep link opens the app, without a payload.
        receive("source" to "webengage", "title" to "Hi", "channel" to "super_app", "deep_link" to "")
        val opens = shadowOf(notifications.single().contentIntent).savedIntent
        // With an empty deep link the notification falls back to opening the app.
        assertEquals("tallano://open", opens.dataString)
        assertNull(opens.getStringExtra("payload"))

        // Another channel (the match is exact) is left to WebEngage, off the super-app's channel.
        receive("source" to "webengage", "title" to "Hi", "channel" to "Super_App")
        // Two notifications now, one per channel; sorting makes the check independent of posting
        // order.
        assertEquals(listOf("super_app", "webengage"), notifications.map { it.channelId }.sorted())

        // A message that is not WebEngage's shows nothing.
        receive("title" to "Hi", "channel" to "super_app")
        // Still two: a message without the webengage source adds no notification.
        assertEquals(2, notifications.size)
    }

    @Test
    fun aScheduledRideStartedPushIsShownAndTellsTheRideScreen() {
        // Subscribed before the push arrives, so the event it emits is captured.
        val started = RideStartedBus.mireVikStartedObservable.test()
        receive(
            "source" to "webengage", "title" to "Your <b>ride</b> has started", "message" to "The driver is on the way",
            "event_type" to "scheduled_ride_started", "id" to "42", "waiting_page_title" to "Finding a driver",
            "waiting_page_description" to "Your scheduled ride", "waiting_page_pickup_time" to "08:30",
        )

        val notification = notifications.single()
        assertEquals("ride", notification.channelId)
        assertEquals("Your ride has started", notification.extras.getString("android.title"))
        assertEquals("The driver is on the way", notification.extras.getString("android.text"))
        // The id arrives as the string 42 and is emitted as the number 42, with the three
        // waiting-page texts in order.
        started.assertValue(MireVikStartedEventModel(42, "Finding a driver", "Your scheduled ride", "08:30"))
        // Disposed so the subscription does not outlive the test.
        started.dispose()
    }
}
