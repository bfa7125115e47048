package app.chat

import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.chat.di.ChatComponent
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.services.TallanoFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class RideChatTest {
    private lateinit var server: ApiServer
    private lateinit var rideId: String
    private lateinit var chat: ChatUnit
    private var replies: List<QuickReply> = emptyList()

    /** A ride of "passenger-1" that a driver has accepted, and the ride's chat as the application makes it. */
    @Before
    fun acceptedRide() {
        server = ApiServer.start()
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val manager = app.rideInfoManager() as RideInfoManager
        manager.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        manager.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        manager.serviceType = 1
        manager.onRideRequestSucceed((runBlocking { manager.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        manager.refreshRideInformation { throw AssertionError(it) }
        waitFor { manager.cabStateAndId.currentRideState == RideStateUtils.RIDE_ACCEPTED }
        rideId = manager.rideId!!
        chat = (app.chatComponent() as ChatComponent).chatUnit()
        chat.quickReplies().subscribe { replies = it }
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("waited 10 s", done())
    }

    /**
     * The ride's chat as the ride's footer starts it fetches the ride's messages from the server, with the
     * operator's ready replies: those for the ride's state are offered (an accepted ride's, status 2).
     */
    @Test
    fun theRepliesForTheRidesStateAreOffered() {
        server.chat.setPredefinedReplies(2, listOf("I am coming", "Please wait"))
        server.chat.setPredefinedReplies(3, listOf("I am here"))
        chat.init(null)
        waitFor { replies.isNotEmpty() }
        assertEquals(listOf("I am coming", "Please wait"), replies.map { it.text })
        chat.release()
    }

    /**
     * A driver's message pushed while the app is in the background shows on the ride's channel with the
     * push's quick replies; the one tapped goes to the chat's receiver, which hands it to the chat's worker
     * and takes the notification away.
     */
    @Test
    fun aChatPushShowsItsQuickRepliesAndATappedOneIsTakenUp() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val service = Robolectric.buildService(TallanoFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("passenger@push").setData(mapOf(
            "source" to "webengage", "title" to "Reza Karimi", "message" to "I am at the gate",
            "category" to "chat_push_notification", "Button" to "true", "replies" to "Coming,Wait please", "hri" to rideId,
        )).build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = notifications.allNotifications.single()
        assertEquals("ride", notification.channelId)
        assertEquals(listOf("Coming", "Wait please"), notification.actions.map { it.title.toString() })

        notification.actions[1].actionIntent.send()
        waitFor { notifications.allNotifications.isEmpty() }
    }
}
