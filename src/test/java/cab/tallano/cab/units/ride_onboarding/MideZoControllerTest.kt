/*
 * Runs the root activity under Robolectric to check the service type onboarding pages shown over
 * the map. openOnboarding gives the onboarding manager one page for each title before the activity
 * opens, optionally sets a trip, then calls the main interactor's route to the onboarding. It
 * returns once the pager holds every page and shows the first. The helpers read the current page's
 * title from the ViewPager2's inner RecyclerView and the destination of the over-the-map graph.
 * The tests step through the pages with the next and previous buttons and check the ride request,
 * the button texts, and whether an onboarding action was emitted.
 */
package cab.tallano.cab.units.ride_onboarding

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import app.di4.CabComponentImpl
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.map.latlng.TallanoLatLng
import app.main.MainInteractor
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.core.data.model.responses.CarpoolingOnboardingPageInfo
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class MideZoControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    /**
     * Assigned by openOnboarding. fragments, pager and the other helpers need it set first.
     */
    private lateinit var activity: FragmentActivity
    private val app get() = BaseApplication.get()
    /**
     * The onboarding manager is reached through the component implementation, so the test can set
     * pages and read its actions.
     */
    private val onboarding get() = (app.cabComponent() as CabComponentImpl).carpoolingOnboardingManager
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Only the ordinary service type is registered, so a ride requested from the trip can only
        // be type 1.
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun fragments(): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /**
     * The ride screen from its link, with the pages the service type footer keeps for the
     * onboarding; [trip]: the origin and destination chosen, as the main unit's pin does, and the
     * footer showing the trip's service types. The main unit's route to the service type
     * onboarding shows the pages over the map.
     */
    private fun openOnboarding(vararg titles: String, trip: Boolean = false) {
        // Pages are set before the activity is built. Each title becomes a page with an empty
        // second field and an "About" text, for example "Pay less" gives "About Pay less".
        onboarding.setCarpoolingOnboardingInfo(titles.map { CarpoolingOnboardingPageInfo(it, "", "About $it") })
        activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { fragments().any { it is MainController && it.view != null } }
        // Without a trip, the footer's action button never has to show, and the onboarding opens
        // over the bare ride screen.
        if (trip) {
            // Built over the ride manager's own state objects, so the points set through it are
            // the trip the footer shows service types for.
            ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
                originLatLng = TallanoLatLng(35.70, 51.40)
                destinationLatLng = TallanoLatLng(35.79, 51.40)
            }
            settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        }
        (fragments().filterIsInstance<MainController>().first().interactor as MainInteractor).navigateToServiceTypeOnboarding()
        // titles[0] throws when no titles are passed. The wait ends only when the adapter's item
        // count matches and the first page is bound and shown.
        settleUntil { pager()?.adapter?.itemCount == titles.size && shownTitle() == titles[0] }
    }

    private fun pager() = activity.findViewById<ViewPager2>(R.id.viewPager)

    private fun shownTitle(): String? {
        // ViewPager2's first child is its RecyclerView. The holder at currentItem is null until
        // that page is bound, and so is the whole chain, giving a null title.
        val page = (pager()?.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView)?.findViewHolderForAdapterPosition(pager()!!.currentItem)
        return page?.itemView?.findViewById<TextView>(R.id.tv_onboarding_title)?.text?.toString()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    private fun tap(id: Int) = activity.findViewById<View>(id)!!.performClick()

    /**
     * Over the trip's service types, the pages lead one by one to the last, whose next button ends
     * the onboarding: the footer requests the ride, and the waiting screen takes the onboarding's place.
     */
    @Test
    fun theLastPagesNextClosesTheOnboardingAndTheRideIsRequested() {
        // With two pages and a trip, two taps on next reach the end of the onboarding.
        openOnboarding("Share the ride", "Pay less", trip = true)
        assertEquals(R.id.mideZoController, overTheMap().currentDestination?.id)

        tap(R.id.nextButton)
        settleUntil { shownTitle() == "Pay less" }
        assertEquals("Pay less", shownTitle())
        tap(R.id.nextButton)
        settleUntil { overTheMap().currentDestination?.id == R.id.requestRideWaitingController }

        // Ending on the last page's next button requests the ride. The server's ride uses the only
        // type registered, 1.
        assertTrue(app.rideStatusManager().isRideRequested)
        assertEquals(1, server.rides.rides["passenger-1"]!!.serviceType)
        assertEquals(R.id.requestRideWaitingController, overTheMap().currentDestination?.id)
    }

    /**
     * A middle page steps back with the previous button, which the first page hides; on the last
     * page both buttons read their final texts, and previous closes the onboarding without a confirm.
     */
    @Test
    fun thePreviousButtonStepsBackAndOnTheLastPageClosesWithoutConfirm() {
        openOnboarding("Share the ride", "Pick up on the way", "Pay less")
        val previous = activity.findViewById<TextView>(R.id.previousButton)!!
        val next = activity.findViewById<TextView>(R.id.nextButton)!!

        tap(R.id.nextButton)
        settleUntil { previous.isShown }
        tap(R.id.previousButton)
        // Back on the first page, previous must hide again.
        settleUntil { shownTitle() == "Share the ride" && !previous.isShown }
        assertEquals("Share the ride", shownTitle())
        assertFalse(previous.isShown)

        tap(R.id.nextButton)
        settleUntil { shownTitle() == "Pick up on the way" }
        tap(R.id.nextButton)
        // The final texts show once the third of three pages is current.
        settleUntil { next.text.toString() == activity.getString(R.string.ride_onboarding_final_page_next_button_text) }
        assertEquals("Pay less", shownTitle())
        assertEquals(activity.getString(R.string.ride_onboarding_final_page_previous_button_text), previous.text.toString())
        // Unconfined with UNDISPATCHED starts collecting at once on this thread, so the collector
        // is waiting before the tap. first() suspends until an onboarding action is emitted.
        val confirm = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { onboarding.onBoardingAction.first() }
        tap(R.id.previousButton)
        settleUntil { overTheMap().currentDestination?.id == R.id.overTheMapEmptyController }

        assertEquals(R.id.overTheMapEmptyController, overTheMap().currentDestination?.id)
        // Still active after the page closed means no action was emitted. The job is then
        // cancelled so the GlobalScope coroutine does not outlive the test.
        assertTrue(confirm.isActive)
        confirm.cancel()
    }
}
