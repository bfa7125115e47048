/*
 * Opens the module against a local server that holds two cities and shows CitySelectionBottomSheet
 * over it. The sheet must list the server's cities nearest first from a given location. A tap on a
 * city must set it as the current city and close the sheet.
 */
package com.valdetia.passenger.bottomsheet.cityselection

import android.location.Location
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.valdetia.passenger.R
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.openModule
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.settle
import com.valdetia.passenger.startModuleKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CitySelectionBottomSheetTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    @Test
    fun theCitiesTheServerHoldsAreListedNearestFirstAndATapChoosesOne() {
        server.parcelModule.addCity("Tehran", "tehran", 35.69, 51.39)
        server.parcelModule.addCity("Shiraz", "shiraz", 29.59, 52.58)
        server.parcelModule.acceptModuleCustomer("super-app-token")
        val activity = openModule()

        val sheet = CitySelectionBottomSheet()
        sheet.show(activity.supportFragmentManager)
        // The point 29.6, 52.5 is under 0.1 degree from the second city and over 6 degrees of
        // latitude from the first, so the second must be listed first.
        AppRepositories.orderRepo.deliveryCategoryRequest.value =
            Location("test").apply { latitude = 29.6; longitude = 52.5 }
        settle()

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // measure(0, 0) is UNSPECIFIED in both directions, so every row is created and can be read
        // as a child.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text)!!.text.toString() }
        assertEquals(listOf("Shiraz", "Tehran"), shown)

        // After sorting, child 1 is the city added first; its key, not its title, becomes the
        // current city.
        list.getChildAt(1).findViewById<TextView>(R.id.text)!!.performClick()
        settle()
        assertEquals("tehran", AppRepositories.orderRepo.currentCity.value?.data?.cityKey)
        assertTrue(activity.supportFragmentManager.fragments.none { it is CitySelectionBottomSheet })
    }
}
