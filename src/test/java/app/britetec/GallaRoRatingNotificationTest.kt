/*
 * Checks the ride manager's GallaRo rating notification. Showing it posts id 20125 on the
 * ride-specific channel and sets the manager's rating flag. The content intent is a main deep link
 * that resolves to RootActivity, and the NotificationManagerCompat extension takes the
 * notification away again.
 */
package app.britetec

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import cab.tallano.cab.activities.RootActivity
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
        // savedIntent is the intent the PendingIntent wraps. Resolving it through the package
        // manager shows which activity a tap would start.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("ridehail://open/main", opened.dataString)
        assertEquals(RootActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        assertTrue(manager.shouldShowGallaRoRating.value == true)

        NotificationManagerCompat.from(app).removeGallaRoRatingNotification()
        assertNull(notifications.getNotification(20125))
    }
}
