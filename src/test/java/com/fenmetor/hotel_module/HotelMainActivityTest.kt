package com.fenmetor.hotel_module

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.fenmetor.trl_module.utils.VenturesIntentFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hotel module as the travel home opens it: HotelMainActivity with the extras that
 * VenturesIntentFactory.createHotelVentureIntent puts, through its component and mapper to its search form.
 */
@RunWith(RobolectricTestRunner::class)
class HotelMainActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() = server.stop()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open(deepLink: String?): Pair<HotelMainActivity, NavController> {
        val intent = VenturesIntentFactory.createHotelVentureIntent(
            ApplicationProvider.getApplicationContext(), "u1", "fa", 12, null, deepLink, "1.0", false
        )
        val activity = Robolectric.buildActivity(HotelMainActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.hotel_nav_host) as NavHostFragment
        return activity to navHost.navController
    }

    @Test
    fun theModuleOpensOnItsSearchForm() {
        val (activity, navController) = open(null)
        waitUntil("the search form") { navController.currentDestination?.id == R.id.hotelSearchFragment }
        assertTrue(activity.findViewById<View>(R.id.hotel_search_btn)!!.isShown)
    }

    @Test
    fun aCityLinkShowsTheCitysHotels() {
        val (activity, navController) = open("fenmetor://hotel/cities/6433?city_name=Tehran")
        waitUntil("the search results") { navController.currentDestination?.id == R.id.searchResultFragment }
        val results = activity.findViewById<RecyclerView>(R.id.recycler_search_result)!!
        waitUntil("the city's hotels") { (results.adapter?.itemCount ?: 0) > 0 }
        assertTrue(results.isShown)
    }

    @Test
    fun aResultsRowOpensItsHotelsProfile() {
        val (activity, navController) = open("fenmetor://hotel/cities/6433?city_name=Tehran")
        val results = activity.findViewById<RecyclerView>(R.id.recycler_search_result)!!
        waitUntil("the city's hotels") { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the hotel's profile") { navController.currentDestination?.id == R.id.hotelProfileFragment }
    }
}
