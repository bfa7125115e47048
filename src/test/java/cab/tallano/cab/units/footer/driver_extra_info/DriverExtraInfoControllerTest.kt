/*
 * Robolectric tests that open DriverExtraInfoController by navigating a bare activity's
 * over-the-map NavHostFragment with a DriverInfo in the arguments under "KEY_DRIVER_INFO". open
 * builds the activity and navigates, then waits until the driver's name view exists. unit() finds
 * the controller among the host's child fragments and returns null once it has closed. Each test
 * checks which rows the given DriverInfo fills or hides, and every activity built is destroyed
 * after each test.
 */
package cab.tallano.cab.units.footer.driver_extra_info

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.core.data.model.responses.Badge
import cab.tallano.core.data.model.responses.DriverBadge
import cab.tallano.core.data.model.responses.DriverInfo
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

/** The driver's extra info, opened over the map as the driver-assigned footer's router opens it. */
@RunWith(RobolectricTestRunner::class)
class DriverExtraInfoControllerTest {

    /**
     * Each activity built by open is added so closeScreens can pause, stop and destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private lateinit var activity: AppCompatActivity

    /**
     * Builds a fresh activity on each call and replaces the one in the activity field.
     */
    private fun open(driverInfo: DriverInfo): DriverExtraInfoController {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        // The action starts from overTheMapEmptyController, the destination the freshly created
        // graph is expected to be on.
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.action_overTheMapEmptyController_to_driverExtraInfo, bundleOf("KEY_DRIVER_INFO" to driverInfo))
        // The controller's view is created asynchronously, so the test waits until its name view
        // exists.
        settleUntil { unit()?.view?.findViewById<View>(R.id.driverFullName) != null }
        return unit()!!
    }

    /**
     * Null when no DriverExtraInfoController is among the host's child fragments, which is how the
     * close test sees it has gone.
     */
    private fun unit() = (activity.supportFragmentManager.findFragmentById(R.id.activity_base_over_the_map_container_view) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<DriverExtraInfoController>().firstOrNull()

    /**
     * Throws if the controller's view is gone or has no view with that id.
     */
    private fun DriverExtraInfoController.text(id: Int) = view!!.findViewById<TextView>(id)!!.text.toString()

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read false.
     */
    private fun DriverExtraInfoController.shown(id: Int) = view!!.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** The driver's name, rate, age, rides and badges are shown; the close icon closes the sheet. */
    @Test
    fun showsTheDriverAndCloses() {
        val badges = DriverBadge("Passengers say", listOf(Badge(1, "Polite", null), Badge(2, "Clean car", null)))
        // The first two strings are what the test expects as age "34" and finished rides "1200",
        // and the name parts are shown joined as "Ali Rezaei".
        val unit = open(DriverInfo("34", "1200", "Ali", "Rezaei", null, 4.8, badges))

        assertEquals("Ali Rezaei", unit.text(R.id.driverFullName))
        assertEquals(listOf("4.8", "34", "1200", "Passengers say"),
            listOf(unit.text(R.id.tv_rate), unit.text(R.id.tv_age), unit.text(R.id.tv_finishRides), unit.text(R.id.badgeTitle)))
        assertTrue(unit.shown(R.id.ll_rate) && unit.shown(R.id.ll_age) && unit.shown(R.id.badgesGroup))
        // Both badges given become items in the list.
        assertEquals(2, unit.view!!.findViewById<RecyclerView>(R.id.badgeList)!!.adapter!!.itemCount)

        val toolbar = unit.view!!.findViewById<android.view.ViewGroup>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        settleUntil { unit() == null }
        assertEquals(null, unit())
    }

    /** A driver with no rate, no age and no badges: those rows are hidden. */
    @Test
    fun hidesWhatTheDriverLacks() {
        // A null age, a rate of 0.0 and no badges hide their rows, while the ride count "15" keeps
        // its row visible.
        val unit = open(DriverInfo(null, "15", "Sara", "Ahmadi", null, 0.0, DriverBadge("Passengers say", emptyList())))

        assertFalse(unit.shown(R.id.ll_rate))
        assertFalse(unit.shown(R.id.ll_age))
        assertFalse(unit.shown(R.id.badgesGroup))
        assertTrue(unit.shown(R.id.ll_ride_count))
    }
}
