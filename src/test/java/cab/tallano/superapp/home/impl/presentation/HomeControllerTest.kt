/*
 * Tests SuperAppActivity's home tab against an in-process ApiServer. The setup signs a passenger
 * in, registers them with the server, lists a bike service with id 7 and reports the device as
 * online. The tests poll, with settleUntil, the HomePresenter that the tab manager holds and read
 * its home items. They then either call the HomeView's service click directly or click bound rows
 * found through row(), and they check the intent that Robolectric's shadow says was started next.
 * The ride tests drive the app's RideInfoManager against the server's ride calls, and finishedRide
 * builds past rides for the recommend cards. Teardown destroys every screen, drains the main
 * looper and then stops the server.
 */
package cab.tallano.superapp.home.impl.presentation

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.nointernet2.NoInternetDialogState
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.coachmark.ListItem
import app.coachmark.RideRecommend
import app.coachmark.RideState
import app.ride2.RideInfoManager
import app.coachmark.ServicesSection
import app.home.banners2.BannerPager
import app.home.banners2.HomeBanners
import app.home.banners2.SingleBanner
import app.dynamic.HomeDynamicCards
import cab.tallano.cab.activities.RootActivity
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.R
import cab.tallano.passenger.BaseApplication
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.uikit.legacy.riderecommend.RideRecommendCard
import cab.tallano.superapp.uikit.legacy.riderecommend.RideRecommendCardV2
import com.google.android.material.chip.Chip
import com.fenmetor.flight_module.FlightMainActivity
import com.fenmetor.trl_module.TripRoomActivity
import home.interactor.HomePresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import pritatix.di.SuperAppComponentImpl
import recommend.RecommendContent
import testing.settleUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import result.NetworkResult

/**
 * The home tab as the home pager's feature coordinator adds it: the services of the server's
 * content are listed, and a tap on one goes through the home's navigator to the service; a dynamic
 * card's services are fetched once the card shows; the travel ventures open their modules.
 */
@RunWith(RobolectricTestRunner::class)
class HomeControllerTest {

    /**
     * Every activity that teardown must destroy. The dynamic-card test destroys its first screen
     * itself and does not list it here.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        // The server is started before the account and content calls that depend on it.
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
        // The bike service, with id 7 and the bike action's key, is the one the service-tap tests
        // open.
        server.homeContent.addService(7, "Bike", "bike", ServiceActionType.CAB_BIKE.key)
        // the passenger is online (a tap checks the connection before it opens a service)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        // Each screen is paused, stopped and destroyed in lifecycle order.
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        // runCatching keeps a failure to stop the server from failing a test whose assertions have
        // already passed; let { } discards the Result.
        runCatching { server.stop() }.let { }
    }

    /**
     * Casting to nullable types lets a missing fragment or presenter through as null instead of
     * throwing, so settleUntil can poll this until the tab is up.
     */
    private fun homePresenter() =
        ((app.superAppComponent() as SuperAppComponentImpl).tabManager.getFragment(SuperAppTab.HOME) as HomeController?)
            ?.controllerPresenter as HomePresenter?

    @Test
    fun theHomeTabListsTheServerServicesAndATapOpensTheService() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        // A function reference, so that each call reads the presenter as it currently is.
        val presenter = ::homePresenter
        // Searches the services of every ServicesSection for id 7; the result stays null until the
        // server's content is in the items.
        val bike = { presenter()?.getHomeItems()?.filterIsInstance<ServicesSection>()?.flatMap { it.services }?.firstOrNull { it.id == 7L } }
        settleUntil { bike() != null }
        // the tab is a page of the pager, not a dialog
        assertNull(ShadowDialog.getLatestDialog())

        (presenter()!!.view as HomeView).onHomeServiceClicked(bike()!!)

        // nextStartedActivity takes the next started intent off the shadow's queue, and returns
        // null if there is none.
        val opened = shadowOf(activity).nextStartedActivity
        // The tap's intent carries the same data as the navigator's cab intent.
        assertEquals(TallanoNavigator(app.packageName).getCabIntent().data, opened.data)
        assertEquals(7, opened.getIntExtra("SERVICE_TYPE", 0))
        // the manifest gives that intent the ride screen
        assertEquals(RootActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
    }

    /** Back on the home tab closes the app. */
    @Test
    fun backOnTheHomeTabClosesTheApp() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        settleUntil { homePresenter() != null }
        // onBackPressed on the home tab is expected to finish the activity, which isFinishing then
        // reports.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineAServiceTapShowsTheNoInternetDialogAndOpensNothing() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        // The service must be listed while the device is still online.
        settleUntil { listed(7) != null }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // New capabilities with no transport and no internet capability leave the active network
        // reporting offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Intents started so far are cleared, so the null check below sees only what the tap
        // started.
        shadowOf(activity).clearNextStartedActivities()
        // the dialog's state is process-wide: an earlier test's screen, left without its server, may have set it
        NoInternetDialogState.isUnitShowing = false

        (homePresenter()!!.view as HomeView).onHomeServiceClicked(listed(7)!!)
        // The dialog appears asynchronously, so the test waits until it is showing.
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals("No internet connection", dialog.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        // The tap started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        // the dialog's state is process-wide and outlives this test's activity: later tests' units must be free to show it
        NoInternetDialogState.isUnitShowing = false
    }

    /** The home list's row of the first item of type [T], once the server's content shows it. */
    private inline fun <reified T : ListItem> row(activity: SuperAppActivity): View {
        // the item's place is looked up and scrolled to on each step, as the server's content can move it while the list lays out
        val holder = {
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view_home)
            homePresenter()?.getHomeItems()?.indexOfFirst { it is T }?.takeIf { it >= 0 && list != null }
                ?.let { position -> list!!.findViewHolderForAdapterPosition(position).also { if (it == null) list.scrollToPosition(position) } }
        }
        // Polls until the holder is bound; each failed poll has already scrolled the list to the
        // item's position.
        settleUntil { holder() != null }
        // The holder is looked up again after the wait, at the item's current position.
        return holder()!!.itemView
    }

    /**
     * Takes the next started intent off the queue and checks it against the cab intent's data with
     * SERVICE_TYPE 7, the same values as the first test's service tap.
     */
    private fun assertTheBikeOpened(activity: SuperAppActivity) {
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TallanoNavigator(app.packageName).getCabIntent().data, opened.data)
        assertEquals(7, opened.getIntExtra("SERVICE_TYPE", 0))
    }

    @Test
    fun aBannerRowShowsTheServerBannersAndATapOnOneOpensItsService() {
        // Two banners under one row id make a HomeBanners row with two items.
        server.homeContent.addBanner("row-1", 21, "Ride a bike", ServiceActionType.CAB_BIKE.key, "Ride")
        server.homeContent.addBanner("row-1", 22, "Bikes nearby", ServiceActionType.CAB_BIKE.key)
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val banners = row<HomeBanners>(activity).findViewById<RecyclerView>(R.id.recyclerViewBanners)!!
        settleUntil { banners.childCount > 0 }

        // The adapter's count includes both banners, whether or not each one is laid out.
        assertEquals(2, banners.adapter!!.itemCount)
        ((banners.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        assertTheBikeOpened(activity)
    }

    @Test
    fun aSingleBannerRowOpensItsServiceOnATap() {
        // A row id with a single banner is shown as a SingleBanner row.
        server.homeContent.addBanner("row-1", 21, "Ride a bike", ServiceActionType.CAB_BIKE.key)
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()

        (row<SingleBanner>(activity).findViewById<ViewGroup>(R.id.singleBanner)!!.getChildAt(0)).performClick()
        assertTheBikeOpened(activity)
    }

    @Test
    fun aBannerPagerShowsItsBannersAndATapOpensTheShownOnesService() {
        // pager = true puts these banners into a BannerPager row.
        server.homeContent.addBanner("pager-1", 31, "Ride a bike", ServiceActionType.CAB_BIKE.key, pager = true)
        server.homeContent.addBanner("pager-1", 32, "Bikes nearby", ServiceActionType.CAB_BIKE.key, pager = true)
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val pager = row<BannerPager>(activity).findViewById<ViewPager2>(R.id.home_banner_view_pager)!!
        // ViewPager2's only child is its internal RecyclerView, whose children are the pages.
        val pages = pager.getChildAt(0) as RecyclerView
        settleUntil { pages.childCount > 0 }

        pages.getChildAt(0).performClick()
        assertTheBikeOpened(activity)
    }

    @Test
    fun aRideTheServerFoundNoDriverForShowsItsStateRowWhoseActionOpensTheCab() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        // Waits for the home items, so that the ride signal below arrives at a home that has
        // already built its list.
        settleUntil { homePresenter()?.getHomeItems()?.isNotEmpty() == true }
        // the ride's update signal: the server found no driver (1019)
        (app.rideInfoManager() as RideInfoManager).rideInfoDataHolder.updateSignal(1019)

        // The state row's action opens the cab, and after the click the presenter's ride item
        // reads 5.
        row<RideState>(activity).findViewById<View>(R.id.btn_ride_state_retry)!!.performClick()
        assertEquals(TallanoNavigator(app.packageName).getCabIntent().data, shadowOf(activity).nextStartedActivity.data)
        assertEquals(5, (homePresenter()!!.getHomeItems()!!.first { it is RideState } as RideState).rideState)
    }

    /** The driver's cancel of the passenger's accepted ride, polled as the ride's event, turns its row on the home to the cancelled one. */
    @Test
    fun aRideTheDriverCancelsShowsItsCancelledRow() {
        // Service type 1, which the requested ride below uses.
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        val ride = app.rideInfoManager() as RideInfoManager
        ride.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        ride.serviceType = 1
        // The cast to Success fails the test if the ride request did not succeed; its data goes to
        // onRideRequestSucceed.
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        // The error callback throws, so a failed refresh fails the test.
        ride.refreshRideInformation { throw AssertionError(it) }
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val state = { homePresenter()?.getHomeItems()?.filterIsInstance<RideState>()?.firstOrNull()?.rideState }
        // Waits for state 2, the one the acceptance above leads to, before the driver cancels.
        settleUntil { state() == 2 }

        assertTrue(server.rides.cancelByDriver("passenger-1"))
        // Up to 60 rounds: each one advances the main looper's clock by a second so timed work can
        // run, then sleeps 20 ms of real time for background work; the loop stops as soon as the
        // state reads 6.
        for (second in 1..60) {
            if (state() == 6) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        // Fails if the cancel did not show within the 60 simulated seconds.
        assertEquals(6, state())
        assertEquals(app.getString(R.string.superapp_ride_state_canceled_cta),
            row<RideState>(activity).findViewById<TextView>(R.id.btn_ride_state_retry)!!.text.toString())
    }

    /** The driver's arrival, taken while the home is stopped (the ride's screen over it), shows on its ride row once the home is back. */
    @Test
    fun aRideStateTakenWhileTheHomeIsStoppedShowsOnItsRowWhenTheHomeIsBack() {
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        val ride = app.rideInfoManager() as RideInfoManager
        ride.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        ride.serviceType = 1
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        ride.refreshRideInformation { throw AssertionError(it) }
        // The controller is kept so the test can move the activity through its lifecycle.
        val controller = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup()
        val title = { row<RideState>(controller.get()).findViewById<TextView>(R.id.tv_ride_state_title)!!.text.toString() }
        settleUntil { title() == app.getString(R.string.superapp_ride_state_driver_on_route) }
        // The last ride state stored by the presenter's repository, read directly because the
        // stopped home's row is not checked.
        val homeRideState = { homePresenter()!!.interactor.rideStateUseCase.rideStateRepository.lastRideState?.rideState }

        // Stops the home as a screen opened over it would.
        controller.pause().stop()
        server.rides.driverArrived("passenger-1")
        ride.refreshRideInformation { throw AssertionError(it) }
        // the stopped home has taken the arrival (3)
        settleUntil { homeRideState() == 3 }
        // One second of looper time and 200 ms of real time let posted and background work finish
        // before the home comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(200)
        // restart() comes first because the activity is stopped; start() and resume() then bring
        // it to the front.
        controller.restart().start().resume()

        settleUntil { title() == app.getString(R.string.superapp_ride_state_driver_arrived) }
        assertEquals(app.getString(R.string.superapp_ride_state_driver_arrived), title())
    }

    @Test
    fun theTravelVenturesOfTheHomeOpenTheirModulesWithTheSuperAppsToken() {
        // Two NATIVE services, ids 2 and 33, expected to open the flight and trip-room modules.
        server.homeContent.addService(2, "Flight", "flight", ServiceActionType.NATIVE.key)
        server.homeContent.addService(33, "Trip room", "trip-room", ServiceActionType.NATIVE.key)
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val service = { id: Long -> homePresenter()?.getHomeItems()?.filterIsInstance<ServicesSection>()?.flatMap { it.services }?.firstOrNull { it.id == id } }
        settleUntil { service(2) != null && service(33) != null }
        // The token of the super-app's loaded config; !! fails the test if the config is not
        // loaded.
        val token = (app.superAppComponent() as SuperAppComponentImpl).superappContentUseCase.superappConfigEntity!!.token

        (homePresenter()!!.view as HomeView).onHomeServiceClicked(service(2)!!)
        val flight = shadowOf(activity).nextStartedActivity
        // The intent names its activity explicitly, so its component's class is checked.
        assertEquals(FlightMainActivity::class.java.name, flight.component!!.className)
        assertEquals(2, flight.getIntExtra("service_id", 0))
        assertEquals(token, flight.getStringExtra("token"))

        (homePresenter()!!.view as HomeView).onHomeServiceClicked(service(33)!!)
        val tripRoom = shadowOf(activity).nextStartedActivity
        assertEquals(TripRoomActivity::class.java.name, tripRoom.component!!.className)
        assertEquals(33, tripRoom.getIntExtra("service_id", 0))
    }

    @Test
    fun aDynamicCardShowsTheServicesTheServerListsForItAtThePassengersPlaceAndATapOpensOne() {
        // The passenger's place from the app's location service; !! fails if there is none.
        val here = app.locationService().location!!
        // Scooter sits at the passenger's place and Ferry five degrees of latitude north of it,
        // both with 5.0; the card is expected to list Scooter and not Ferry.
        server.homeContent.addService(9, "Scooter", "scooter", ServiceActionType.CAB_BIKE.key, here.latitude, here.longitude, 5.0)
        server.homeContent.addService(10, "Ferry", "ferry", ServiceActionType.CAB_BIKE.key, here.latitude + 5, here.longitude, 5.0)
        // The card names services 7, 9 and 10, and the home shows only Bike and Scooter, in that
        // order.
        server.homeContent.addDynamicCard("card-1", 2, "Rides", listOf(7L, 9L, 10L))
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val card = { homePresenter()?.getHomeItems()?.filterIsInstance<HomeDynamicCards>()?.firstOrNull() }
        settleUntil { card()?.banners != null }
        assertEquals(listOf("Bike", "Scooter"), card()!!.banners!!.map { it.title })

        // The dynamic card's row is itself a RecyclerView of cards.
        val cards = row<HomeDynamicCards>(activity) as RecyclerView
        settleUntil { cards.childCount > 0 }
        assertEquals("Bike", cards.getChildAt(0).findViewById<TextView>(R.id.tv_dynamic_card_title)!!.text.toString())
        cards.getChildAt(0).performClick()
        assertTheBikeOpened(activity)
    }

    @Test
    fun theSuperAppsCloseForgetsTheFetchedDynamicCardsSoTheNextOneFetchesThemAgain() {
        server.homeContent.addDynamicCard("card-1", 2, "Rides", listOf(7L, 8L))
        // This screen is not added to screens because the test destroys it itself below.
        val first = Robolectric.buildActivity(SuperAppActivity::class.java).setup()
        val card = { homePresenter()?.getHomeItems()?.filterIsInstance<HomeDynamicCards>()?.firstOrNull() }
        settleUntil { card()?.banners != null }
        assertEquals(listOf("Bike"), card()!!.banners!!.map { it.title })
        // After this screen closes, the next one fetches the card again, so the service added
        // below shows.
        first.pause().stop().destroy()

        server.homeContent.addService(8, "Taxi", "taxi", ServiceActionType.CAB_BIKE.key)
        Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup()
        // Both services of the card are listed after the second fetch.
        settleUntil { card()?.banners?.size == 2 }
        assertEquals(listOf("Bike", "Taxi"), card()?.banners?.map { it.title })
    }

    private fun listed(id: Long) =
        homePresenter()?.getHomeItems()?.filterIsInstance<ServicesSection>()?.flatMap { it.services }?.firstOrNull { it.id == id }

    @Test
    fun afterTheSuperAppComesBackTheHomeListShowsTheServersNewContent() {
        val controller = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup()
        settleUntil { listed(7) != null }
        server.homeContent.addService(8, "Taxi", "taxi", ServiceActionType.CAB_BIKE.key)

        // A full trip to the background and back, which is expected to load the server's new
        // service 8.
        controller.pause().stop().restart().start().resume()
        settleUntil { listed(8) != null }
        assertEquals("Taxi", listed(8)?.title)
    }

    @Test
    fun aServiceTheServerMarksNotRegularShowsInTheBottomBarNotInTheList() {
        // regular = false marks the Taxi service as not regular.
        server.homeContent.addService(8, "Taxi", "taxi", ServiceActionType.CAB_BIKE.key, regular = false)
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val bar = { activity.findViewById<ViewGroup>(R.id.bottom_bar_layout) }
        // Waits both for the bottom bar to have children and for the regular bike to be listed.
        settleUntil { (bar()?.childCount ?: 0) > 0 && listed(7) != null }

        // The bar holds one child, while the list does not hold the Taxi service.
        assertEquals(1, bar()!!.childCount)
        assertEquals(View.VISIBLE, bar()!!.visibility)
        assertNull(listed(8))
    }

    @Test
    fun aPassengersPastRideIsRecommendedOnTheHomeAndItsConfirmOpensTheCabWithThatRide() {
        // the passenger's finished ride from where they are
        val here = app.locationService().location!!
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        finishedRide(35.79, 51.45)
        // Switches on the first version of the ride recommend card.
        server.homeContent.rideRecommend = true
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val recommend = { homePresenter()?.getHomeItems()?.filterIsInstance<RideRecommend>()?.firstOrNull()?.state }
        // The presenter's item must hold content before its row is looked for.
        settleUntil { recommend() is RecommendContent }
        val card = { row<RideRecommend>(activity) as RideRecommendCard }
        settleUntil { (row<RideRecommend>(activity) as? RideRecommendCard)?.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.superapp_ride_recommend_repeat_ride_title), card().title.text.toString())

        // Seeing the details makes the confirm button visible.
        card().seeDetails.performClick()
        assertEquals(View.VISIBLE, card().confirm.visibility)
        card().confirm.performClick()

        assertEquals("examplecab://open/", shadowOf(activity).nextStartedActivity.data.toString())
        // The confirm leaves a pending ride deep link; handling it at the passenger's place fills
        // in the ride's locations.
        assertTrue(app.rideDeepLinkStrategy().hasAnyRidePendingDeepLink())
        app.rideDeepLinkStrategy().handleLocationForDeepLink(here, false)
        val rideInfo = app.rideInfoManager() as RideInfoManager
        assertEquals(TallanoLatLng(here.latitude, here.longitude), rideInfo.rideLocations.originLatLng)
        assertEquals(TallanoLatLng(35.79, 51.45), rideInfo.rideLocations.destinationLatLng)
        // The ride is flagged as coming from the super-app's recommend.
        assertTrue(rideInfo.rideInfoDataHolder.isRoutedFromSuperAppRecomRide)
    }

    /** The passenger's ride from where they are to ([lat], [lng]), at [address] when given, driven and finished. */
    private fun finishedRide(lat: Double, lng: Double, address: String? = null) {
        // The ride starts at the app's current location.
        val here = app.locationService().location!!
        // formatted_address is added to the destination only when an address is given.
        val to = """{"lat":$lat,"lng":$lng${address?.let { ""","formatted_address":"$it"""" }.orEmpty()}}"""
        val ride = """{"service_type":1,"points":[{"lat":${here.latitude},"lng":${here.longitude}},$to]}"""
        // The server answers the passenger's ride POST with this ride, and then the ride is taken
        // through accept, arrival, boarding and finish.
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, _ -> }
        server.rides.acceptRide("passenger-1", "Ali", "09120000000", "11A111-22")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")
        // Afterwards, the passenger's ride GET answers with an empty body.
        server.rides.route("GET", "/v2/passenger/ride", "passenger-1", { "" }) { _, _ -> }
    }

    /** The second version's card on the home, once its destinations show. */
    private fun destinationsCard(activity: SuperAppActivity): RideRecommendCardV2 {
        // Waits first for the presenter's recommend content and then for its row to be bound as
        // the second version's view.
        settleUntil { homePresenter()?.getHomeItems()?.filterIsInstance<RideRecommend>()?.firstOrNull()?.state is RecommendContent }
        settleUntil { row<RideRecommend>(activity) is RideRecommendCardV2 }
        return row<RideRecommend>(activity) as RideRecommendCardV2
    }

    /** The destination's chip at [position], once the chips are laid out again. */
    private fun RideRecommendCardV2.chip(position: Int): Chip {
        // Polls until the chip at the position has a bound holder, then returns that holder's
        // view.
        settleUntil { destinations.findViewHolderForAdapterPosition(position) != null }
        return destinations.findViewHolderForAdapterPosition(position)!!.itemView as Chip
    }

    @Test
    fun aPassengersRecentDestinationsAreRecommendedOnTheHomeAndTheChosenOnesFareOpensTheCabToIt() {
        // three finished rides: the last one back to where the passenger is now
        val here = app.locationService().location!!
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        // Three rides, each newer than the one before: Azadi Square, then Tajrish, then the
        // passenger's own place.
        finishedRide(35.79, 51.45, "Azadi Square")
        finishedRide(35.80, 51.43, "Tajrish")
        finishedRide(here.latitude, here.longitude, "Home")
        // Switches on the second version of the ride recommend card.
        server.homeContent.rideRecommendV2 = true
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val card = destinationsCard(activity)
        // the newest first, and not the place the passenger stands at
        assertEquals(listOf("Tajrish", "Azadi Square"), (0..1).map { card.chip(it).text.toString() })
        // Two chips: the ride back to the passenger's place is left out.
        assertEquals(2, card.destinations.adapter!!.itemCount)
        assertFalse(card.confirm.isShown)

        // Choosing Azadi Square checks its chip, shows the confirm button and puts the name at the
        // end of the destination text.
        card.chip(1).performClick()
        assertTrue(card.chip(1).isChecked)
        assertTrue(card.confirm.isShown)
        assertTrue(card.destination.text.endsWith("Azadi Square"))
        card.confirm.performClick()

        assertEquals("examplecab://open/", shadowOf(activity).nextStartedActivity.data.toString())
        app.rideDeepLinkStrategy().handleLocationForDeepLink(here, false)
        val rideInfo = app.rideInfoManager() as RideInfoManager
        assertEquals(TallanoLatLng(here.latitude, here.longitude), rideInfo.rideLocations.originLatLng)
        // The destination is the point given for Azadi Square above.
        assertEquals(TallanoLatLng(35.79, 51.45), rideInfo.rideLocations.destinationLatLng)
        assertTrue(rideInfo.rideInfoDataHolder.isRoutedFromSuperAppRecomRide)
    }

    @Test
    fun aDestinationChosenAgainIsClearedAndTheCardsCloseTakesItOffTheHome() {
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        finishedRide(35.79, 51.45, "Azadi Square")
        server.homeContent.rideRecommendV2 = true
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val card = destinationsCard(activity)

        card.chip(0).performClick()
        assertTrue(card.confirm.isShown)
        // A second tap on the same chip unchecks it and hides the confirm button again.
        card.chip(0).performClick()
        assertFalse(card.chip(0).isChecked)
        assertFalse(card.confirm.isShown)

        // Closing the card removes the RideRecommend item from the home.
        card.close.performClick()
        settleUntil { homePresenter()?.getHomeItems()?.none { it is RideRecommend } == true }
        assertEquals(true, homePresenter()?.getHomeItems()?.none { it is RideRecommend })
    }
}
