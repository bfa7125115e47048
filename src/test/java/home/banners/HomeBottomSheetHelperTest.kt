/*
 * Opens a service group's sheet through HomeBottomSheetHelper on a plain AppCompatActivity, then
 * checks its grid of titles and its click callback. The main looper is idled after opening and
 * after closing, so the dialog's posted show and dismiss run before the checks.
 */
package home.banners

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.coachmark.Service2
import app.coachmark.ServiceGroup
import app.coachmark.ServiceItem
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The sheet that a service group of the home opens, as HomeView builds its helper. */
@RunWith(RobolectricTestRunner::class)
class HomeBottomSheetHelperTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun aServiceGroupsSheetListsItsServicesAndHandsTheirClicksOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val clicked = mutableListOf<ServiceItem>()
        val helper = HomeBottomSheetHelper(activity, onClickItem = { clicked += it })
        val taxi = Service2().apply { id = 1; title = "Taxi"; icon = null }
        val bike = Service2().apply { id = 2; title = "Bike"; icon = null }

        helper.openIconInIconBottomSheet(ServiceGroup(listOf(taxi, bike)).apply { title = "Rides" })
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = ShadowDialog.getLatestDialog()
        // The grid is reached two parents up from the first service title, and each of its
        // children holds one service_tv.
        val grid = sheet.findViewById<TextView>(R.id.service_tv)!!.parent.parent as ViewGroup
        assertEquals(listOf("Taxi", "Bike"), (0 until 2).map { grid.getChildAt(it).findViewById<TextView>(R.id.service_tv)!!.text.toString() })
        // Clicking the second cell hands on the same Service2 object that was passed in.
        grid.getChildAt(1).performClick()
        assertEquals(1, clicked.size)
        assertSame(bike, clicked[0])

        helper.closeServicesBottomSheet()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog taken before closing is the one checked, so this shows that very sheet was
        // dismissed.
        assertFalse(sheet.isShowing)
    }
}
