package app.britetec

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import cab.tallano.passenger.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GallaRoRatingNotificationTest {

    @Test
    fun theRidesManagerOffersTheRatingAsANotificationThatOpensTheApp() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val manager = app.rideInfoManager()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        manager.showGallaRoRatingNotification()

        val posted = notifications.getNotification(20125)
        assertEquals("RideSpecificNotifications", posted.channelId)
        assertEquals("ridehail://open/main", shadowOf(posted.contentIntent).savedIntent.dataString)
        assertTrue(manager.shouldShowGallaRoRating.value == true)

        NotificationManagerCompat.from(app).removeGallaRoRatingNotification()
        assertNull(notifications.getNotification(20125))
    }
}
